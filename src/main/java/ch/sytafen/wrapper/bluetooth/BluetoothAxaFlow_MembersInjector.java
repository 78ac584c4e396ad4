/*
 * Two independent methods, each writing one dependency, the notifications manager or the booking
 * manager, straight into a BluetoothAxaFlow's field. They can run in any order.
 */
package ch.sytafen.wrapper.bluetooth;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.NotificationsManager;

/**
 * Sets the injected members of a BluetoothAxaFlow. Each method writes its argument as it is.
 */
public final class BluetoothAxaFlow_MembersInjector {
   public static void injectNotificationsManager(BluetoothAxaFlow instance, NotificationsManager notificationsManager) {
      instance.notificationsManager = notificationsManager;
   }

   public static void injectBookingManager(BluetoothAxaFlow instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }
}
