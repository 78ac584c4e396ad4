package ch.sytafen.wrapper.model

/**
 * The signed-in user's account, as the API sends it. Only the presence of reservations is read.
 */
data class UserAccount(
    val reservations: List<Any>?,
    val locations: List<Location>
)
