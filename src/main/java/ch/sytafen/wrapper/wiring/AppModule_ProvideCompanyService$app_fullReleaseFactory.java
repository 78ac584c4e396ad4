/*
 * Produces a CompanyService by passing the ApiClient from its provider into the module's
 * provideCompanyService$app_fullRelease, and rejects a null result.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a CompanyService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideCompanyService$app_fullReleaseFactory implements Factory<CompanyService> {
  private final AppModule module;

  /**
   * This is the only dependency, and it is asked for a client on each get() call.
   */
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideCompanyService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CompanyService get() {
    // get() is just a provider lookup followed by the static proxy, which holds the null check.
    return proxyProvideCompanyService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideCompanyService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    // create builds an instance exactly as the constructor would.
    return new AppModule_ProvideCompanyService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static CompanyService proxyProvideCompanyService(AppModule instance,
      ApiClient apiClient) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCompanyService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
