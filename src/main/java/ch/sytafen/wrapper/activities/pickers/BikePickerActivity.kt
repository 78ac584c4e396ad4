/*
 * A bike picker whose bikes service is set from outside through its public lateinit field.
 */
package ch.sytafen.wrapper.activities.pickers

import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.services.BikesService
import javax.inject.Inject

class BikePickerActivity : BaseActivity() {

    @Inject
    lateinit var bikesService: BikesService
}
