/*
 * A photo preview screen holding a booking manager and a camera manager, both set from outside
 * through public lateinit fields.
 */
package ch.sytafen.wrapper.activities.returnBike

import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.CameraManager
import javax.inject.Inject

class PhotoPreviewActivity : BaseActivity() {

    @Inject
    lateinit var bookingManager: BookingManager

    @Inject
    lateinit var cameraManager: CameraManager
}
