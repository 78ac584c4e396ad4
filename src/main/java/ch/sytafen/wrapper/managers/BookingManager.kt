/*
 * Keeps the current booking in the plain preference store. loadBooking writes what the API
 * answers, while currentBooking and activeBookingInfo read it back through Gson, so each read
 * builds a new Booking. For booking 12 on bike B7 of category Scooter, activeBookingInfo gives
 * "Booking 12: B7 (Scooter)".
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.model.Booking
import ch.sytafen.wrapper.services.BookingService
import ch.sytafen.wrapper.services.ServiceResponse

/**
 * The user's current booking, loaded from the API and kept in the preferences.
 */
class BookingManager(private val bookingService: BookingService, private val preferencesManager: PreferencesManager) {

    fun currentBooking(): Booking? = preferencesManager.read(PreferenceKey.BOOKING, null as Booking?)

    /**
     * Loads and stores the current booking; without one the stored booking is dropped. A booking
     * also records now as the last booking time.
     */
    fun loadBooking(callback: (ServiceResponse<Booking?>) -> Unit) {
        bookingService.fetchCurrentBooking { response ->
            if (response is ServiceResponse.Success) {
                // A success with null data removes the key, since write(null) removes it; an error
                // skips this block and leaves the stored booking as it was.
                preferencesManager.write(PreferenceKey.BOOKING, response.data)
                if (response.data != null) {
                    // Stored as a Long, so it must be read back as Long; it stays when the booking
                    // is later removed.
                    preferencesManager.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, System.currentTimeMillis())
                }
            }
            // The callback gets the API response as it came, after the store has been updated.
            callback(response)
        }
    }

    /** One line about the current booking, or null without one. */
    fun activeBookingInfo(): String? =
        currentBooking()?.let { "Booking ${it.id}: ${it.bike?.name} (${it.bike?.category})" }
}
