/*
 * Fetches the signed-in user's account through ApiClient.call.
 */
package ch.sytafen.wrapper.services

import ch.sytafen.wrapper.api.ApiClient
import ch.sytafen.wrapper.model.UserAccount

class UserAccountService(private val apiClient: ApiClient) {
    fun fetchAccount(callback: (ServiceResponse<UserAccount>) -> Unit) =
        apiClient.call(apiClient.api.account(), callback)
}
