/*
 * Holds one booking's status as parsed from JSON with Gson, where each SerializedName ties a
 * snake_case key to a camelCase property and State gives the booking's phase.
 */
package ch.sytafen.wrapper.api.model

import com.google.gson.annotations.SerializedName

data class BookingState(
    val happiness: Int,
    val state: State,
    @SerializedName("booking_id")
    val bookingId: Int,
    val locked: Boolean,
    @SerializedName("bike_used")
    val bikeUsed: Boolean,
    @SerializedName("is_finished")
    val isFinished: Boolean,
    @SerializedName("started_at")
    val startedAt: String,
    @SerializedName("current_cost")
    val currentCost: String?,
    @SerializedName("duration_total")
    val durationTotal: String,
    @SerializedName("duration_free")
    val durationFree: String,
    @SerializedName("duration_paying")
    val durationPaying: String
) {
    /**
     * Gson matches enum values by constant name, so these lowercase names must equal the JSON
     * strings exactly.
     */
    enum class State {
        started,
        waiting_photo_finish_approve,
        finished
    }
}
