/*
 * Each static method writes one dependency straight into an InfoActivity field, so those fields
 * must be reachable from this package. The methods do not depend on each other and can run in any
 * order, and calling one again replaces its field.
 */
package ch.sytafen.wrapper.activities.info;

import ch.sytafen.wrapper.managers.AuthenticationManager;
import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.CompanyManager;
import ch.sytafen.wrapper.managers.PaymentManager;
import ch.sytafen.wrapper.managers.PreferencesManager;

import dagger.Lazy;

/**
 * Sets the injected members of an InfoActivity. Each method writes its argument as it is.
 */
public final class InfoActivity_MembersInjector {
   public static void injectCompanyManager(InfoActivity instance, CompanyManager companyManager) {
      instance.companyManager = companyManager;
   }

   /**
    * The booking manager arrives as a dagger Lazy, so InfoActivity gets a holder, and the manager
    * itself is made only on its first get().
    */
   public static void injectBookingManager(InfoActivity instance, Lazy<BookingManager> bookingManager) {
      instance.bookingManager = bookingManager;
   }

   public static void injectPaymentManager(InfoActivity instance, PaymentManager paymentManager) {
      instance.paymentManager = paymentManager;
   }

   public static void injectPreferencesManager(InfoActivity instance, PreferencesManager preferences) {
      instance.preferences = preferences;
   }

   public static void injectAuthenticationManager(InfoActivity instance, AuthenticationManager authenticationManager) {
      instance.authenticationManager = authenticationManager;
   }
}
