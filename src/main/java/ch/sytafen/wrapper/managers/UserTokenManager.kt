/*
 * Holds no copy of the token: every read and write goes to the secure store, and setting null
 * removes the key, so hasToken() turns false.
 */
package ch.sytafen.wrapper.managers

/**
 * The signed-in user's API token, kept in the secure store.
 */
class UserTokenManager(private val preferencesManager: PreferencesManager) {
    var token: String?
        get() = preferencesManager.read(PreferenceKey.USER_TOKEN, null as String?)
        set(value) = preferencesManager.write(PreferenceKey.USER_TOKEN, value)

    fun hasToken(): Boolean = token != null
}
