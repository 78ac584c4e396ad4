/*
 * Fetches the user's account through UserAccountService, optionally asking again on server errors.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.model.UserAccount
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.services.UserAccountService

class UserAccountManager(private val userAccountService: UserAccountService) {
    /**
     * Fetches the account, asking again up to retries more times while the answer is a SERVER
     * error.
     */
    fun fetchAccount(retries: Int, callback: (ServiceResponse<UserAccount>) -> Unit) {
        userAccountService.fetchAccount { response ->
            if (retries > 0 && response is ServiceResponse.Error && response.type == ServiceResponse.ErrorType.SERVER) {
                // The retry is sent at once from inside the callback. With retries 2 and answers
                // SERVER, SERVER, success, three requests go out and the success is passed on.
                // Other error types, and retries of 0 or less, go straight to the callback.
                fetchAccount(retries - 1, callback)
            } else {
                callback(response)
            }
        }
    }

    /** The account, or null when it could not be fetched. */
    fun fetchAccount(callback: (UserAccount?) -> Unit) {
        // Asks exactly once; any error, SERVER included, becomes null.
        fetchAccount(0) { callback((it as? ServiceResponse.Success)?.data) }
    }
}
