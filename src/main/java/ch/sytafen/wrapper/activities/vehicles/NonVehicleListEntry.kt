/*
 * Row model for a non-vehicle list, typed as group, subgroup or plain entry.
 */
package ch.sytafen.wrapper.activities.vehicles

internal data class NonVehicleListEntry(
    val type: EntryType = EntryType.ENTRY,
    val title: String = "",
    val reservation: Any? = null
) {
    enum class EntryType {
        GROUP,
        SUBGROUP,
        ENTRY
    }
}
