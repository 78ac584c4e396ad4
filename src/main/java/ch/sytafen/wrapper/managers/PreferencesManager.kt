/*
 * Routes each PreferenceKey to the plain or the secure SharedPreferences by its secure flag, and
 * converts values on the way in and out. A value must be read with the same type it was written
 * with.
 */
package ch.sytafen.wrapper.managers

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Typed access to the plain and the secure store. Int, Long, Boolean and String values are stored
 * as they are, other objects as Gson JSON.
 */
class PreferencesManager(
    private val shared: SharedPreferences,
    private val secureShared: SharedPreferences,
    private val gson: Gson
) {
    private fun store(key: PreferenceKey) = if (key.secure) secureShared else shared

    /** The stored value, or default when the key holds none. */
    inline fun <reified T : Any> read(key: PreferenceKey, default: T?): T? = read(key, default, T::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> read(key: PreferenceKey, default: T?, type: Class<T>): T? {
        val store = store(key)
        // An absent key returns default here, so the fallbacks passed to the getters below never
        // reach a caller.
        if (!store.contains(key.name)) return default
        return when (type) {
            // Reading with another type than the one written throws ClassCastException; for
            // example, getInt fails on the Long LAST_BOOKING_TIMESTAMP.
            Int::class.javaObjectType -> store.getInt(key.name, 0)
            Long::class.javaObjectType -> store.getLong(key.name, 0L)
            Boolean::class.javaObjectType -> store.getBoolean(key.name, false)
            String::class.java -> store.getString(key.name, null)
            else -> gson.fromJson(store.getString(key.name, null), type)
        } as T?
    }

    /** Stores value under key; null removes it. */
    fun write(key: PreferenceKey, value: Any?) {
        val editor = store(key).edit()
        // Float, Double and any object fall to the else branch and are stored as a JSON string,
        // which read() parses back with Gson into a new object.
        when (value) {
            null -> editor.remove(key.name)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is Boolean -> editor.putBoolean(key.name, value)
            is String -> editor.putString(key.name, value)
            else -> editor.putString(key.name, gson.toJson(value))
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply()
    }

    /** Empties the plain store; the secure store, with the user's token, stays. */
    fun clear() {
        shared.edit().clear().apply()
    }
}
