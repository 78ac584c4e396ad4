/*
 * Hands the module's NotificationManager to Dagger; get() and the static proxy both call the
 * module method each time, so any caching belongs to the component.
 */
package ch.sytafen.wrapper.wiring;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that obtains a NotificationManager from the module and provides that object
 */
public final class AndroidModule_ProvideAndroidNotificationManagerFactory implements Factory<NotificationManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAndroidNotificationManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return proxyProvideAndroidNotificationManager(module);
  }

  public static AndroidModule_ProvideAndroidNotificationManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAndroidNotificationManagerFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a null never
   * enters the graph.
   */
  public static NotificationManager proxyProvideAndroidNotificationManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAndroidNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
