/*
 * Holds a StripeService and a StripeInitializer; clearPayments changes nothing.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.helpers.StripeInitializer
import ch.sytafen.wrapper.services.StripeService

class PaymentManager(private val stripeService: StripeService, private val stripeInitializer: StripeInitializer) {
    fun clearPayments() {
        // The manager holds no payment state yet, so there is nothing to clear.
    }
}
