/*
 * Assigns the given bikes service directly to a RidingVehicleActivity's field, with no check on
 * the value.
 */
package ch.sytafen.wrapper.activities.riding;

import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected member of a RidingVehicleActivity. Each method writes its argument as it is.
 */
public final class RidingVehicleActivity_MembersInjector {
   public static void injectBikesService(RidingVehicleActivity instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
