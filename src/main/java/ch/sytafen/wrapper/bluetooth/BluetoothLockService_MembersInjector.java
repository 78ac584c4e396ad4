/*
 * Five independent methods, each assigning one dependency directly to the matching
 * BluetoothLockService field. None checks its argument or relies on the others, so a caller may
 * run them in any order, and a skipped one leaves its field unset.
 */
package ch.sytafen.wrapper.bluetooth;

import android.bluetooth.BluetoothAdapter;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.LocationServiceManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected members of a BluetoothLockService. Each method writes its argument as it is.
 */
public final class BluetoothLockService_MembersInjector {
   public static void injectBookingManager(BluetoothLockService instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }

   /**
    * The adapter is stored as given, so the service uses whichever BluetoothAdapter instance the
    * caller passes in.
    */
   public static void injectBluetoothAdapter(BluetoothLockService instance, BluetoothAdapter bluetoothAdapter) {
      instance.bluetoothAdapter = bluetoothAdapter;
   }

   public static void injectLocationServiceManager(BluetoothLockService instance, LocationServiceManager locationServiceManager) {
      instance.locationServiceManager = locationServiceManager;
   }

   public static void injectPreferencesManager(BluetoothLockService instance, PreferencesManager preferencesManager) {
      instance.preferencesManager = preferencesManager;
   }

   public static void injectBikesService(BluetoothLockService instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
