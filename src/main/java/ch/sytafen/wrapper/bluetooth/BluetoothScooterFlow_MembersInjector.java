/*
 * Writes the two dependencies straight into a BluetoothScooterFlow's lateinit fields, one static
 * method per field. The two calls do not depend on each other and may run in any order, and
 * calling one again replaces the manager it set before.
 */
package ch.sytafen.wrapper.bluetooth;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.NotificationsManager;

/**
 * Sets the injected members of a BluetoothScooterFlow. Each method writes its argument as it is.
 */
public final class BluetoothScooterFlow_MembersInjector {
   public static void injectNotificationsManager(BluetoothScooterFlow instance, NotificationsManager notificationsManager) {
      instance.notificationsManager = notificationsManager;
   }

   public static void injectBookingManager(BluetoothScooterFlow instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }
}
