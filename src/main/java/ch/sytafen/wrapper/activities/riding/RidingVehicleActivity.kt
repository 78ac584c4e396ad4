/*
 * A riding screen that injects its bikes service on creation. Its companion names the intent extra
 * and the enum that tell it which vehicle flow to run.
 */
package ch.sytafen.wrapper.activities.riding

import android.os.Bundle
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.services.BikesService
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject

/**
 * The ride of the current booking. Its flow comes as the VehicleTypeFlow ordinal under
 * vehicleTypeFlowExtra.
 */
class RidingVehicleActivity : BaseActivity() {

    @Inject
    lateinit var bikesService: BikesService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    companion object {
        const val vehicleTypeFlowExtra = "VEHICLE_TYPE_FLOW"

        /** Senders put the ordinal, so the order stays. */
        enum class VehicleTypeFlow {
            /**
             * The ordinals are 0 for this value, 1 for SCOOTER and 2 for ECAR. Inserting a value
             * in front would change what a sent number means.
             */
            AXA,
            SCOOTER,
            ECAR
        }
    }
}
