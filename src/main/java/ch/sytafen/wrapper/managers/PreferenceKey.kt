/*
 * The constant's name is the stored key, so renaming a constant loses the value stored under the
 * old name.
 */
package ch.sytafen.wrapper.managers

/**
 * The keys of the stored preferences. A secure key lives in the secure store, which clear() keeps.
 */
enum class PreferenceKey(val secure: Boolean = false) {
    LAST_BOOKING_TIMESTAMP,
    STARTUP_COUNTER,
    USER_TOKEN(secure = true),
    COMPANY,
    BOOKING
}
