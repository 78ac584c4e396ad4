/*
 * Writes the bikes service straight into a VehicleActivity's field; each call overwrites the
 * previous value.
 */
package ch.sytafen.wrapper.activities.vehicles;

import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected member of a VehicleActivity. Each method writes its argument as it is.
 */
public final class VehicleActivity_MembersInjector {
   public static void injectBikesService(VehicleActivity instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
