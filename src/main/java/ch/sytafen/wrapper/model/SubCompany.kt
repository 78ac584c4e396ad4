/*
 * A sub-company as the app models it; fromApiModel copies id and name from the API class of the
 * same name.
 */
package ch.sytafen.wrapper.model

data class SubCompany(
    override val id: Int,
    override val name: String
) : SubcompanyBase {
    companion object {
        fun fromApiModel(model: ch.sytafen.wrapper.api.model.SubCompany) = SubCompany(id = model.id, name = model.name)
    }
}
