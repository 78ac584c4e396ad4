/*
 * Callers branch on Success or Error. out T lets a Success<Booking> stand where a
 * ServiceResponse<Booking?> is expected, and a Success may hold null when T is nullable.
 */
package ch.sytafen.wrapper.services

/**
 * The outcome of an API call: the answer's data, or what kind of error stopped it.
 */
sealed class ServiceResponse<out T> {

    data class Success<out T>(val data: T) : ServiceResponse<T>()

    data class Error<out T>(val type: ErrorType, val message: String? = null) : ServiceResponse<T>()

    enum class ErrorType {
        /** 5xx, an unreadable answer or no connection. */
        SERVER,
        /** A 4xx other than 401; message is the server's. */
        APPLICATION,
        /** 401: the token is missing or no longer valid. */
        AUTHENTICATION
    }
}
