package ch.sytafen.wrapper.bluetooth

import android.bluetooth.BluetoothAdapter

/**
 * Scans for the vehicles' Bluetooth locks through the shared adapter.
 */
class LegacyBleScanner(private val bluetoothAdapter: BluetoothAdapter)
