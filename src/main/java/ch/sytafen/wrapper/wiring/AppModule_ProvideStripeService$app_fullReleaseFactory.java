/*
 * Turns an ApiClient from its provider into a StripeService through the module's
 * provideStripeService method, doing the lookup again on every get() call.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.StripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStripeService$app_fullReleaseFactory implements Factory<StripeService> {
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideStripeService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StripeService get() {
    return proxyProvideStripeService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideStripeService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideStripeService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static StripeService proxyProvideStripeService(AppModule instance, ApiClient apiClient) {
    // Throws a NullPointerException if the module returns null, so anyone using this factory gets
    // a non-null StripeService or an exception.
    return Preconditions.checkNotNull(instance.provideStripeService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
