/*
 * Holds a VehiclesService and the PreferencesManager and declares no methods.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.services.VehiclesService

class VehiclesManager(private val vehiclesService: VehiclesService, private val preferencesManager: PreferencesManager)
