/*
 * Asks the API for the current booking; a success may carry null data, which BookingManager treats
 * as no booking.
 */
package ch.sytafen.wrapper.services

import ch.sytafen.wrapper.api.ApiClient
import ch.sytafen.wrapper.model.Booking

class BookingService(private val apiClient: ApiClient) {
    fun fetchCurrentBooking(callback: (ServiceResponse<Booking?>) -> Unit) =
        apiClient.call(apiClient.api.currentBooking(), callback)
}
