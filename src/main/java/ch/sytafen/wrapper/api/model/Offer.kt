/*
 * The id and name of an offer as read from the API; two are equal when both match.
 */
package ch.sytafen.wrapper.api.model

data class Offer(
    val id: Int,
    val name: String
)
