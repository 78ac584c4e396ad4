/*
 * Produces a BikesService by passing the ApiClient from its provider into the module's
 * provideBikesService$app_fullRelease, with one new module call per get().
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.BikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a BikesService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideBikesService$app_fullReleaseFactory implements Factory<BikesService> {
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideBikesService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BikesService get() {
    // Splitting the work between get() and the static proxy lets callers that already hold an
    // ApiClient skip the provider.
    return proxyProvideBikesService(module, apiClientProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static AppModule_ProvideBikesService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideBikesService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static BikesService proxyProvideBikesService(AppModule instance, ApiClient apiClient) {
    // A null BikesService from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideBikesService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
