/*
 * Assigns the given bikes service directly to a ReservationActivity's field; calling it again
 * replaces the earlier value.
 */
package ch.sytafen.wrapper.activities.reservation;

import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected member of a ReservationActivity. Each method writes its argument as it is.
 */
public final class ReservationActivity_MembersInjector {
   public static void injectBikesService(ReservationActivity instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
