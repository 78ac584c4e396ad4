/*
 * Adapts AppModule.provideReservationsService to Dagger's Factory interface. create builds the
 * factory from the module and an ApiClient provider. get() takes a client from that provider and
 * passes both to the static proxy, which calls the module and rejects a null result.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.ReservationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ReservationsService that the module builds from an ApiClient. Each get() asks the
 * module again.
 */
public final class AppModule_ProvideReservationsService$app_fullReleaseFactory implements Factory<ReservationsService> {
  /**
   * The module whose provider method is called; it is the same object for every get().
   */
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideReservationsService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ReservationsService get() {
    // The ApiClient is fetched on every call, not once at construction.
    return proxyProvideReservationsService(module, apiClientProvider.get());
  }

  /**
   * get() keeps nothing between calls, so each call builds a new ReservationsService.
   */
  public static AppModule_ProvideReservationsService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideReservationsService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static ReservationsService proxyProvideReservationsService(AppModule instance,
      ApiClient apiClient) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideReservationsService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
