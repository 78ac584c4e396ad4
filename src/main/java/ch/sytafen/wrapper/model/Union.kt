/*
 * A union as the app models it; fromApiModel copies id and name from the same-named API class.
 */
package ch.sytafen.wrapper.model

data class Union(
    override val id: Int,
    override val name: String
) : SubcompanyBase {
    companion object {
        fun fromApiModel(model: ch.sytafen.wrapper.api.model.Union) = Union(id = model.id, name = model.name)
    }
}
