/*
 * Builds a UserAccountService from the ApiClient its provider returns by calling the module's
 * provideUserAccountService method on every get() call, keeping no result between calls.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.UserAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAccountService$app_fullReleaseFactory implements Factory<UserAccountService> {
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideUserAccountService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserAccountService get() {
    // The ApiClient is fetched before the module runs, so if the provider fails, the module method
    // is never reached.
    return proxyProvideUserAccountService(module, apiClientProvider.get());
  }

  public static AppModule_ProvideUserAccountService$app_fullReleaseFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideUserAccountService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static UserAccountService proxyProvideUserAccountService(AppModule instance,
      ApiClient apiClient) {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null result.
    return Preconditions.checkNotNull(instance.provideUserAccountService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
