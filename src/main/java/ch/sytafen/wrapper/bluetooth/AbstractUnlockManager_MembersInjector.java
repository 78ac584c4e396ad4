/*
 * Writes the adapter and the scanner into an AbstractUnlockManager's fields. Because the parameter
 * is the base type, these two methods also fill subclasses such as AxaUnlockManager.
 */
package ch.sytafen.wrapper.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * Sets the injected members of an AbstractUnlockManager. Each method writes its argument as it is.
 */
public final class AbstractUnlockManager_MembersInjector {
   public static void injectBluetoothAdapter(AbstractUnlockManager instance, BluetoothAdapter bluetoothAdapter) {
      instance.bluetoothAdapter = bluetoothAdapter;
   }

   public static void injectBleScanner(AbstractUnlockManager instance, BleScanner bleScanner) {
      instance.bleScanner = bleScanner;
   }
}
