/*
 * A base class holding a Bluetooth adapter and a BleScanner in public lateinit fields that are set
 * from outside.
 */
package ch.sytafen.wrapper.bluetooth

import android.bluetooth.BluetoothAdapter
import javax.inject.Inject

/**
 * Base of the lock unlockers: each gets the shared adapter and a scanner of its own.
 */
abstract class AbstractUnlockManager {
    @Inject
    lateinit var bluetoothAdapter: BluetoothAdapter

    @Inject
    lateinit var bleScanner: BleScanner
}
