/*
 * Wraps the module's BleScanner provider in a static method that the component calls, turning a
 * null result into an immediate NullPointerException.
 */
package ch.sytafen.wrapper.wiring;

import android.bluetooth.BluetoothAdapter;

import ch.sytafen.wrapper.bluetooth.BleScanner;

import dagger.internal.Preconditions;

/**
 * Creates a BleScanner from the module. The binding is not memoized, so the component calls this static
 * method directly and every request gets a new scanner.
 */
public final class AppModule_ProvideBleScanner$app_fullReleaseFactory {
  public static BleScanner provideBleScanner$app_fullRelease(AppModule instance,
      BluetoothAdapter bluetoothAdapter) {
    // Every call reaches the module, so no scanner is reused from one call to the next.
    return Preconditions.checkNotNull(
        instance.provideBleScanner$app_fullRelease(bluetoothAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
