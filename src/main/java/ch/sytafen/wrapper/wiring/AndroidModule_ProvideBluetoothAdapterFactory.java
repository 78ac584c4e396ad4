/*
 * Supplies a BluetoothAdapter on demand. Each get() takes a BluetoothManager from the injected
 * provider, passes it to the module's provideBluetoothAdapter, and rejects a null result.
 */
package ch.sytafen.wrapper.wiring;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that obtains a BluetoothAdapter from the module and provides that object
 */
public final class AndroidModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final AndroidModule module;

  /**
   * This provider is asked on every get() call, and the manager it returns is the only input the
   * module method receives.
   */
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public AndroidModule_ProvideBluetoothAdapterFactory(AndroidModule module,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.module = module;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // The provider is resolved before the module runs, so if the provider throws, the module
    // method is never called.
    return proxyProvideBluetoothAdapter(module, bluetoothManagerProvider.get());
  }

  public static AndroidModule_ProvideBluetoothAdapterFactory create(
      AndroidModule module,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new AndroidModule_ProvideBluetoothAdapterFactory(module, bluetoothManagerProvider);
  }

  public static BluetoothAdapter proxyProvideBluetoothAdapter(AndroidModule instance,
      BluetoothManager bluetoothManager) {
    // If the module returns a null adapter, this throws NullPointerException with the message
    // below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideBluetoothAdapter(bluetoothManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
