/*
 * Creates an AuthenticationService from an ApiClient. get() asks the client provider for an
 * instance, hands it to the module's provideAuthenticationService$app_fullRelease, and returns the
 * result only if it is not null.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates an AuthenticationService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideAuthenticationService$app_fullReleaseFactory implements Factory<AuthenticationService> {
  private final AppModule module;

  /**
   * This is the only dependency and it is asked again on every get(), so whether the same client
   * is reused depends on how this provider is bound.
   */
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideAuthenticationService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthenticationService get() {
    return proxyProvideAuthenticationService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideAuthenticationService$app_fullReleaseFactory create(
      AppModule module, Provider<ApiClient> apiClientProvider) {
    // create is a plain static alternative to the constructor and adds no checks.
    return new AppModule_ProvideAuthenticationService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static AuthenticationService proxyProvideAuthenticationService(AppModule instance,
      ApiClient apiClient) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
