package ch.sytafen.wrapper.model

import java.io.Serializable

/**
 * Serializable, so the defect picker can take and return it as an intent extra.
 */
data class DefectCategory(
    val id: Int,
    val name: String
) : Serializable
