/*
 * Two independent methods for a PhotoPreviewActivity, one for the booking manager and one for the
 * camera manager. Each writes its argument straight into the field, so their order does not
 * matter.
 */
package ch.sytafen.wrapper.activities.returnBike;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.CameraManager;

/**
 * Sets the injected members of a PhotoPreviewActivity. Each method writes its argument as it is.
 */
public final class PhotoPreviewActivity_MembersInjector {
   public static void injectBookingManager(PhotoPreviewActivity instance, BookingManager bookingManager) {
      instance.bookingManager = bookingManager;
   }

   public static void injectCameraManager(PhotoPreviewActivity instance, CameraManager cameraManager) {
      instance.cameraManager = cameraManager;
   }
}
