package ch.sytafen.wrapper.api.model

/**
 * The API's status answer: false while it is in maintenance.
 */
data class ApiStatus(val available: Boolean)
