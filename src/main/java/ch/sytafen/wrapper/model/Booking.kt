package ch.sytafen.wrapper.model

import com.google.gson.annotations.SerializedName

/**
 * The user's current booking, as the API sends it.
 */
data class Booking(
    val id: Int,
    val bike: Bike?,
    @SerializedName("defect_categories")
    val defectCategories: List<DefectCategory>?
)
