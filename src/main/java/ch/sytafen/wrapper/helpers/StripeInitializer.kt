/*
 * Holds the Context and StripeService it is built with and declares no methods.
 */
package ch.sytafen.wrapper.helpers

import android.content.Context
import ch.sytafen.wrapper.services.StripeService

class StripeInitializer(private val context: Context, private val stripeService: StripeService)
