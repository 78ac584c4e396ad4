/*
 * Hands the module's BluetoothManager to Dagger; neither get() nor the proxy keeps the result, so
 * every call asks the module again.
 */
package ch.sytafen.wrapper.wiring;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that obtains a BluetoothManager from the module and provides that object
 */
public final class AndroidModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideBluetoothManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public BluetoothManager get() {
    return proxyProvideBluetoothManager(module);
  }

  public static AndroidModule_ProvideBluetoothManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBluetoothManagerFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module throws NullPointerException with
   * the message below.
   */
  public static BluetoothManager proxyProvideBluetoothManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBluetoothManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
