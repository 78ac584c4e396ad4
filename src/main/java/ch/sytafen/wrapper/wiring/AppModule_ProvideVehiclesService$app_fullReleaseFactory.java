/*
 * Turns the ApiClient from its provider into a VehiclesService through the module's
 * provideVehiclesService method, fetching the client again on every get() call.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.VehiclesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVehiclesService$app_fullReleaseFactory implements Factory<VehiclesService> {
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideVehiclesService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VehiclesService get() {
    return proxyProvideVehiclesService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideVehiclesService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    // Stores the module and the provider as given; a null in either only shows up as a
    // NullPointerException when get() uses it.
    return new AppModule_ProvideVehiclesService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static VehiclesService proxyProvideVehiclesService(AppModule instance, ApiClient apiClient) {
    // A null result from the module fails with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideVehiclesService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
