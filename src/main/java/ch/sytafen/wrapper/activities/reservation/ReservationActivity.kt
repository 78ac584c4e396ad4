/*
 * A reservation screen with a bikes service that is set from outside; it does not inject itself.
 */
package ch.sytafen.wrapper.activities.reservation

import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.services.BikesService
import javax.inject.Inject

class ReservationActivity : BaseActivity() {

    @Inject
    lateinit var bikesService: BikesService
}
