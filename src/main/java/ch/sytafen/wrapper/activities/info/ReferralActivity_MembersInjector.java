/*
 * Two independent methods, one for each ReferralActivity field. Each writes its argument directly
 * into the activity's field with no check, and their order does not matter.
 */
package ch.sytafen.wrapper.activities.info;

import ch.sytafen.wrapper.managers.ReferralManager;
import ch.sytafen.wrapper.managers.UserAccountManager;

/**
 * Sets the injected members of a ReferralActivity. Each method writes its argument as it is.
 */
public final class ReferralActivity_MembersInjector {
   public static void injectReferralManager(ReferralActivity instance, ReferralManager referralManager) {
      instance.referralManager = referralManager;
   }

   public static void injectUserAccountManager(ReferralActivity instance, UserAccountManager userAccountManager) {
      instance.userAccountManager = userAccountManager;
   }
}
