/*
 * Builds a NotificationsManager from a Context and an Android NotificationManager, taken from two
 * providers and passed to the module's provideNotificationsManager$app_fullRelease. The module and
 * both providers are set once in the constructor. Every get() repeats both lookups before the
 * module call.
 */
package ch.sytafen.wrapper.wiring;

import android.app.NotificationManager;
import android.content.Context;

import ch.sytafen.wrapper.managers.NotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a NotificationsManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideNotificationsManager$app_fullReleaseFactory implements Factory<NotificationsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is Android's NotificationManager type, which differs from the NotificationsManager this
   * factory returns even though the names are nearly the same.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvideNotificationsManager$app_fullReleaseFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationsManager get() {
    // The Context is fetched before the NotificationManager; if either lookup throws, nothing is
    // built.
    return proxyProvideNotificationsManager(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvideNotificationsManager$app_fullReleaseFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvideNotificationsManager$app_fullReleaseFactory(module, contextProvider, notificationManagerProvider);
  }

  public static NotificationsManager proxyProvideNotificationsManager(AppModule instance,
      Context context, NotificationManager notificationManager) {
    // A null result is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.provideNotificationsManager$app_fullRelease(context, notificationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
