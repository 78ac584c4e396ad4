/*
 * Holds a ReservationsService and the PreferencesManager and declares no methods.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.services.ReservationsService

class ReservationsManager(private val reservationsService: ReservationsService, private val preferencesManager: PreferencesManager)
