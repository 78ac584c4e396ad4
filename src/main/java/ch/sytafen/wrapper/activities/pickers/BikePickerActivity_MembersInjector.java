/*
 * Writes the given bikes service into a BikePickerActivity's field by direct assignment, with no
 * check.
 */
package ch.sytafen.wrapper.activities.pickers;

import ch.sytafen.wrapper.services.BikesService;

/**
 * Sets the injected member of a BikePickerActivity. Each method writes its argument as it is.
 */
public final class BikePickerActivity_MembersInjector {
   public static void injectBikesService(BikePickerActivity instance, BikesService bikesService) {
      instance.bikesService = bikesService;
   }
}
