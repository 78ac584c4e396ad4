/*
 * The id and name of a sub-company from the API; two are equal when both match.
 */
package ch.sytafen.wrapper.api.model

data class SubCompany(
    val id: Int,
    val name: String
)
