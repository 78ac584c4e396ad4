/*
 * The API's bike as Gson fills it, with return_locations mapped to returnLocations and the other
 * fields mapped by name.
 */
package ch.sytafen.wrapper.model

import com.google.gson.annotations.SerializedName

data class Bike(
    val id: Int,
    val name: String,
    val category: Category?,
    @SerializedName("return_locations")
    val returnLocations: List<Location>?
) {
    /**
     * Gson maps the JSON value by the constant's name.
     */
    enum class Category {
        /**
         * A JSON value matching no constant leaves category null, and renaming a constant changes
         * which value it matches.
         */
        Bike,
        Scooter,
        Car
    }
}
