/*
 * Vehicle list row typed as group, subgroup or entry; every field has a default, so callers pass
 * only what applies.
 */
package ch.sytafen.wrapper.activities.vehicles

import ch.sytafen.wrapper.model.Bike

internal data class VehicleListEntry(
    val type: EntryType = EntryType.ENTRY,
    val category: Bike.Category? = null,
    val title: String? = "",
    val vehicle: Bike? = null
) {
    enum class EntryType {
        GROUP,
        SUBGROUP,
        ENTRY
    }
}
