/*
 * Hands the module's LocationManager to Dagger; the factory keeps only the module and asks it
 * again on each get(), leaving any caching to the component.
 */
package ch.sytafen.wrapper.wiring;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that obtains a LocationManager from the module and provides that object
 */
public final class AndroidModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideLocationManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return proxyProvideLocationManager(module);
  }

  public static AndroidModule_ProvideLocationManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideLocationManagerFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException and the message below.
   */
  public static LocationManager proxyProvideLocationManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
