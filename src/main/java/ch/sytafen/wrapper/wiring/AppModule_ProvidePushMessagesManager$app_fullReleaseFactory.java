/*
 * Supplies a PushMessagesManager from the pushNotifications package by passing the
 * PushMessagesService from its provider to the module's
 * providePushMessagesManager$app_fullRelease. get() repeats the lookup and the module call each
 * time it runs. The static proxy lets a caller that already holds a service skip the provider.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.pushNotifications.PushMessagesManager;
import ch.sytafen.wrapper.services.PushMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a PushMessagesManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvidePushMessagesManager$app_fullReleaseFactory implements Factory<PushMessagesManager> {
  private final AppModule module;

  /**
   * Asked before the module runs; if it throws, no manager is built.
   */
  private final Provider<PushMessagesService> pushMessagesServiceProvider;

  public AppModule_ProvidePushMessagesManager$app_fullReleaseFactory(AppModule module,
      Provider<PushMessagesService> pushMessagesServiceProvider) {
    this.module = module;
    this.pushMessagesServiceProvider = pushMessagesServiceProvider;
  }

  @Override
  public PushMessagesManager get() {
    return proxyProvidePushMessagesManager(module, pushMessagesServiceProvider.get());
  }

  public static AppModule_ProvidePushMessagesManager$app_fullReleaseFactory create(
      AppModule module, Provider<PushMessagesService> pushMessagesServiceProvider) {
    // Takes its arguments in the same order as the constructor.
    return new AppModule_ProvidePushMessagesManager$app_fullReleaseFactory(module, pushMessagesServiceProvider);
  }

  public static PushMessagesManager proxyProvidePushMessagesManager(AppModule instance,
      PushMessagesService pushMessagesService) {
    // A null manager is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.providePushMessagesManager$app_fullRelease(pushMessagesService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
