/*
 * Supplies the CameraManager from ch.sytafen.wrapper.managers. It is built by the module's
 * provideCameraManager$app_fullRelease from a Context that get() fetches through the context
 * provider on each call.
 */
package ch.sytafen.wrapper.wiring;

import android.content.Context;

import ch.sytafen.wrapper.managers.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a CameraManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideCameraManager$app_fullReleaseFactory implements Factory<CameraManager> {
  private final AppModule module;

  /**
   * This is the only input to the module method; which Context it returns depends on how the
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCameraManager$app_fullReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    // The Context lookup happens before the module runs, so a provider that throws prevents
    // construction.
    return proxyProvideCameraManager(module, contextProvider.get());
  }

  public static AppModule_ProvideCameraManager$app_fullReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCameraManager$app_fullReleaseFactory(module, contextProvider);
  }

  public static CameraManager proxyProvideCameraManager(AppModule instance, Context context) {
    // A null result from the module is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideCameraManager$app_fullRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
