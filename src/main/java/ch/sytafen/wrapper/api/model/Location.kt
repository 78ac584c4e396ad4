/*
 * The id and name of a location as read from the API; two are equal when both match.
 */
package ch.sytafen.wrapper.api.model

data class Location(
    val id: Int,
    val name: String
)
