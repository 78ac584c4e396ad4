/*
 * Yields a PushMessagesService that the module's providePushMessagesService$app_fullRelease makes
 * from the ApiClient returned by the provider, and checks the result for null.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.services.PushMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a PushMessagesService and provides that object to Dependency Injection components
 */
public final class AppModule_ProvidePushMessagesService$app_fullReleaseFactory implements Factory<PushMessagesService> {
  private final AppModule module;

  /**
   * Asked for a client on each get(); this factory keeps no instance of its own.
   */
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvidePushMessagesService$app_fullReleaseFactory(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PushMessagesService get() {
    // The provider lookup happens here and the module call happens in the static proxy, which can
    // also be called directly with an existing client.
    return proxyProvidePushMessagesService(module, apiClientProvider.get());
  }

  public static AppModule_ProvidePushMessagesService$app_fullReleaseFactory create(
      AppModule module, Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvidePushMessagesService$app_fullReleaseFactory(module, apiClientProvider);
  }

  public static PushMessagesService proxyProvidePushMessagesService(AppModule instance,
      ApiClient apiClient) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePushMessagesService$app_fullRelease(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
