/*
 * Produces a ReferralService from the ApiClient that its provider supplies, through the module's
 * provideReferralService$app_fullRelease.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.ReferralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a ReferralService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideReferralService$app_fullReleaseFactory implements Factory<ReferralService> {
  private final AppModule module;

  /**
   * Resolved again on each get(); if the provider throws, the module is not called.
   */
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideReferralService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ReferralService get() {
    // Routes through the static proxy so both entry points share the same null check.
    return proxyProvideReferralService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideReferralService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    // Builds the factory with the arguments in the constructor's order.
    return new AppModule_ProvideReferralService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static ReferralService proxyProvideReferralService(AppModule instance,
      ApiClient apiClient) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideReferralService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
