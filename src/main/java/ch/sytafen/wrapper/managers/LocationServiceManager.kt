/*
 * Holds the LocationManager it is built with and declares no methods.
 */
package ch.sytafen.wrapper.managers

import android.location.LocationManager
import javax.inject.Inject

class LocationServiceManager @Inject constructor(private val locationManager: LocationManager)
