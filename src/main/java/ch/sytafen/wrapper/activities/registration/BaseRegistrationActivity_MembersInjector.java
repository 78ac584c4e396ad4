/*
 * Writes the authentication manager into a BaseRegistrationActivity's field; it takes any
 * subclass, so every registration screen is filled the same way.
 */
package ch.sytafen.wrapper.activities.registration;

import ch.sytafen.wrapper.managers.AuthenticationManager;

/**
 * Sets the injected member of a BaseRegistrationActivity. Each method writes its argument as it is.
 */
public final class BaseRegistrationActivity_MembersInjector {
   public static void injectAuthenticationManager(BaseRegistrationActivity instance, AuthenticationManager authenticationManager) {
      instance.authenticationManager = authenticationManager;
   }
}
