/*
 * Represents a value that is either still loading or has loaded successfully with its data.
 */
package ch.sytafen.wrapper.activities.helpers

sealed class Resource<out T> {

    class Loading<out T> : Resource<T>()

    data class Success<out T>(val data: T) : Resource<T>()

}
