/*
 * Holds five dependencies, from the booking manager to the bikes service, in public lateinit
 * fields that must be filled from outside. Reading any of them before it is set throws
 * UninitializedPropertyAccessException.
 */
package ch.sytafen.wrapper.bluetooth

import android.bluetooth.BluetoothAdapter
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.LocationServiceManager
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.services.BikesService
import javax.inject.Inject

class BluetoothLockService {
    @Inject
    lateinit var bookingManager: BookingManager

    @Inject
    lateinit var bluetoothAdapter: BluetoothAdapter

    @Inject
    lateinit var locationServiceManager: LocationServiceManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var bikesService: BikesService
}
