/*
 * Writes each dependency straight into the matching lateinit field of a BluetoothScooterService,
 * one static method per field. The methods do not depend on each other and may run in any order,
 * but a field read before its method has run throws UninitializedPropertyAccessException. Calling
 * a method again on the same instance replaces the object it set before.
 */
package ch.sytafen.wrapper.bluetooth;

import android.bluetooth.BluetoothAdapter;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.LocationServiceManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected members of a BluetoothScooterService. Each method writes its argument as it is.
 */
public final class BluetoothScooterService_MembersInjector {
   public static void injectBookingManager(BluetoothScooterService instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }

   public static void injectBluetoothAdapter(BluetoothScooterService instance, BluetoothAdapter bluetoothAdapter) {
      instance.bluetoothAdapter = bluetoothAdapter;
   }

   public static void injectLocationServiceManager(BluetoothScooterService instance, LocationServiceManager locationServiceManager) {
      instance.locationServiceManager = locationServiceManager;
   }

   public static void injectPreferencesManager(BluetoothScooterService instance, PreferencesManager preferencesManager) {
      instance.preferencesManager = preferencesManager;
   }

   public static void injectBikesService(BluetoothScooterService instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
