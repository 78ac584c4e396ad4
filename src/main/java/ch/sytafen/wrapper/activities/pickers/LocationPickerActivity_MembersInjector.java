/*
 * Sets the user account and booking managers of a LocationPickerActivity through its setters, not
 * by field writes, so any logic in those setters runs too. The two calls are independent and may
 * come in either order.
 */
package ch.sytafen.wrapper.activities.pickers;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.UserAccountManager;

/**
 * Sets the injected members of a LocationPickerActivity. Each method writes its argument as it is.
 */
public final class LocationPickerActivity_MembersInjector {
   public static void injectUserAccountManager(LocationPickerActivity instance, UserAccountManager userAccountManager) {
      instance.setUserAccountManager(userAccountManager);
   }

   public static void injectBookingManager(LocationPickerActivity instance, BookingManager bookingManager) {
      instance.setBookingManager(bookingManager);
   }
}
