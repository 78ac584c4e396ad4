/*
 * Copies id and name from the API's Offer, written out in full because both classes are named
 * Offer.
 */
package ch.sytafen.wrapper.model

data class Offer(
    val id: Int,
    val name: String
) {
    companion object {
        fun fromApiModel(model: ch.sytafen.wrapper.api.model.Offer) = Offer(id = model.id, name = model.name)
    }
}
