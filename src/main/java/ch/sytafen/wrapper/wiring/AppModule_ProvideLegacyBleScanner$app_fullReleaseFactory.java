/*
 * Static entry through which the component gets a LegacyBleScanner from AppModule, rejecting a
 * null result with a NullPointerException.
 */
package ch.sytafen.wrapper.wiring;

import android.bluetooth.BluetoothAdapter;

import ch.sytafen.wrapper.bluetooth.LegacyBleScanner;

import dagger.internal.Preconditions;

/**
 * Creates a LegacyBleScanner from the module. The binding is not memoized, so the component calls this static
 * method directly and every request gets a new scanner.
 */
public final class AppModule_ProvideLegacyBleScanner$app_fullReleaseFactory {
  public static LegacyBleScanner provideLegacyBleScanner$app_fullRelease(AppModule instance,
      BluetoothAdapter bluetoothAdapter) {
    // Nothing is stored, so two requests yield two scanners built on whatever adapter is passed.
    return Preconditions.checkNotNull(
        instance.provideLegacyBleScanner$app_fullRelease(bluetoothAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
