/*
 * A vehicle screen with a bikes service set from outside through its public lateinit field.
 */
package ch.sytafen.wrapper.activities.vehicles

import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.services.BikesService
import javax.inject.Inject

class VehicleActivity : BaseActivity() {

    @Inject
    lateinit var bikesService: BikesService
}
