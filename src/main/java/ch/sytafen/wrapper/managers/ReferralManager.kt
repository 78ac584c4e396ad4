/*
 * Holds a ReferralService and declares no methods.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.services.ReferralService

class ReferralManager(private val referralService: ReferralService)
