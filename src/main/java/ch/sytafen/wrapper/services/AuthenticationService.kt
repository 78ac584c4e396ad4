/*
 * Sends the logout request through ApiClient.call, which hands the response to the callback.
 */
package ch.sytafen.wrapper.services

import ch.sytafen.wrapper.api.ApiClient

class AuthenticationService(private val apiClient: ApiClient) {
    fun logout(callback: (ServiceResponse<Unit>) -> Unit) = apiClient.call(apiClient.api.logout(), callback)
}
