/*
 * Static setters that place dependencies into the fields of a given BookActivity, one method per
 * field. Each writes its field directly with no check, so a null argument is stored as it is and a
 * repeat call replaces the earlier value. The calls do not depend on each other and can run in any
 * order.
 */
package ch.sytafen.wrapper.activities.booking;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.CompanyManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.managers.ReservationsManager;
import ch.sytafen.wrapper.managers.UserAccountManager;
import ch.sytafen.wrapper.pushNotifications.PushMessagesManager;
import ch.sytafen.wrapper.services.BikesService;

public final class BookActivity_MembersInjector {
   public static void injectBikesService(BookActivity instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }

   public static void injectBookingManager(BookActivity instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }

   public static void injectCompanyManager(BookActivity instance, CompanyManager companyManager) {
      instance.companyManager = companyManager;
   }

   public static void injectPreferences(BookActivity instance, PreferencesManager preferences) {
      instance.preferences = preferences;
   }

   /**
    * Takes the same type as injectPreferences, so the compiler cannot catch the two managers being
    * swapped. Each manager must be passed to its own method.
    */
   public static void injectSecondaryPreferences(BookActivity instance, PreferencesManager secondaryPreferences) {
      instance.secondaryPreferences = secondaryPreferences;
   }

   public static void injectPushMessagesManager(BookActivity instance, PushMessagesManager pushMessagesManager) {
      instance.pushMessagesManager = pushMessagesManager;
   }

   public static void injectReservationsManager(BookActivity instance, ReservationsManager reservationsManager) {
      instance.reservationsManager = reservationsManager;
   }

   public static void injectUserAccountManager(BookActivity instance, UserAccountManager userAccountManager) {
      instance.userAccountManager = userAccountManager;
   }
}
