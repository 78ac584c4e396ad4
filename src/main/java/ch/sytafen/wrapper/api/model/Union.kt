/*
 * The id and name of a union from the API; two are equal when both match.
 */
package ch.sytafen.wrapper.api.model

data class Union(
    val id: Int,
    val name: String
)
