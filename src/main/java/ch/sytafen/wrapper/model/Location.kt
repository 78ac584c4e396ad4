/*
 * Copies id and name from the API's Location, written out in full because both classes are named
 * Location.
 */
package ch.sytafen.wrapper.model

data class Location(
    val id: Int,
    val name: String
) {
    companion object {
        fun fromApiModel(model: ch.sytafen.wrapper.api.model.Location) = Location(id = model.id, name = model.name)
    }
}
