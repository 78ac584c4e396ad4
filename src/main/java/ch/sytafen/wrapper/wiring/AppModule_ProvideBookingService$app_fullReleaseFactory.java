/*
 * Yields a BookingService by handing the ApiClient from its provider to the module's
 * provideBookingService$app_fullRelease and checking the result for null.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.BookingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a BookingService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideBookingService$app_fullReleaseFactory implements Factory<BookingService> {
  private final AppModule module;

  /**
   * Read on every get(); the factory keeps no client of its own.
   */
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideBookingService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BookingService get() {
    // Delegates to the static proxy so the null check lives in one place for both entry points.
    return proxyProvideBookingService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideBookingService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideBookingService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static BookingService proxyProvideBookingService(AppModule instance,
      ApiClient apiClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBookingService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
