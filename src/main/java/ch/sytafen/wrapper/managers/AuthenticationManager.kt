/*
 * Signs the user out in a fixed order: the server call goes first, and inside its callback the
 * token is cleared before the caller is told.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.services.AuthenticationService
import ch.sytafen.wrapper.services.ServiceResponse

class AuthenticationManager(
    private val userTokenManager: UserTokenManager,
    private val authenticationService: AuthenticationService
) {
    /**
     * Logs out on the server, then drops the local token whatever the answer.
     */
    fun logout(callback: (ServiceResponse<Unit>) -> Unit) {
        authenticationService.logout { response ->
            userTokenManager.token = null
            // Runs after the token is cleared, so the caller already sees hasToken() false, even
            // when the server answered with an error.
            callback(response)
        }
    }
}
