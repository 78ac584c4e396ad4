/*
 * Writes the user account manager straight into ProfileActivity's field, leaving any check of the
 * value to the caller.
 */
package ch.sytafen.wrapper.activities.info;

import ch.sytafen.wrapper.managers.UserAccountManager;

/**
 * Sets the injected member of a ProfileActivity. Each method writes its argument as it is.
 */
public final class ProfileActivity_MembersInjector {
   public static void injectUserAccountManager(ProfileActivity instance, UserAccountManager userAccountManager) {
      instance.userAccountManager = userAccountManager;
   }
}
