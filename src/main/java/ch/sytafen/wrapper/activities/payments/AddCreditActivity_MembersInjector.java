/*
 * Writes the company manager and the payment manager into an AddCreditActivity's fields, one per
 * method. Lateinit properties expose their fields publicly, so plain assignments set them.
 */
package ch.sytafen.wrapper.activities.payments;

import ch.sytafen.wrapper.managers.CompanyManager;
import ch.sytafen.wrapper.managers.PaymentManager;

/**
 * Sets the injected members of an AddCreditActivity. Each method writes its argument as it is.
 */
public final class AddCreditActivity_MembersInjector {
   public static void injectCompanyManager(AddCreditActivity instance, CompanyManager companyManager) {
      instance.companyManager = companyManager;
   }

   public static void injectPaymentManager(AddCreditActivity instance, PaymentManager paymentManager) {
      instance.paymentManager = paymentManager;
   }
}
