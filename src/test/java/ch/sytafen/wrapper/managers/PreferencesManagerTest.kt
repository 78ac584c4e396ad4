/*
 * Writes and reads values through the app's preferencesManager by PreferenceKey, checking that
 * each type comes back as written, that defaults are returned for unset keys and that writing null
 * removes a value. It also checks that the user token is kept in its own preferences file, which
 * clear() leaves alone.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.model.Location
import ch.sytafen.wrapper.wiring.appComponentOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {
    @get:Rule
    val rule = AppRule()

    private val application = RuntimeEnvironment.getApplication()
    private val preferences = appComponentOf(application).preferencesManager

    @Test
    fun valuesComeBackWithTheirTypeAndDefaultsFillGaps() {
        // Nothing was written yet, so the default comes back.
        assertEquals(7, preferences.read(PreferenceKey.STARTUP_COUNTER, 7))
        preferences.write(PreferenceKey.STARTUP_COUNTER, 3)
        // 5_000_000_000 is beyond the Int range, so this proves Longs are kept whole.
        preferences.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, 5_000_000_000L)
        preferences.write(PreferenceKey.USER_TOKEN, "token")
        preferences.write(PreferenceKey.COMPANY, Location(1, "Harbour"))
        assertEquals(3, preferences.read(PreferenceKey.STARTUP_COUNTER, 0))
        assertEquals(5_000_000_000L, preferences.read(PreferenceKey.LAST_BOOKING_TIMESTAMP, 0L))
        assertEquals("token", preferences.read(PreferenceKey.USER_TOKEN, null as String?))
        // Objects come back equal to what was written, not merely non-null.
        assertEquals(Location(1, "Harbour"), preferences.read(PreferenceKey.COMPANY, null as Location?))

        // Writing null clears the key, so a read with a null default returns null.
        preferences.write(PreferenceKey.COMPANY, null)
        assertNull(preferences.read(PreferenceKey.COMPANY, null as Location?))
    }

    @Test
    fun theTokenLivesInTheSecureStoreWhichClearKeeps() {
        preferences.write(PreferenceKey.USER_TOKEN, "token")
        preferences.write(PreferenceKey.STARTUP_COUNTER, 3)
        // Keys are stored under their enum names, and each file holds only its own key; mode 0 is
        // MODE_PRIVATE.
        assertEquals(setOf(PreferenceKey.STARTUP_COUNTER.name), application.getSharedPreferences("preferences", 0).all.keys)
        assertEquals(setOf(PreferenceKey.USER_TOKEN.name), application.getSharedPreferences("secure_preferences", 0).all.keys)

        preferences.clear()

        assertNull(preferences.read(PreferenceKey.STARTUP_COUNTER, null as Int?))
        // After clear() the counter is gone but the token can still be read.
        assertEquals("token", preferences.read(PreferenceKey.USER_TOKEN, null as String?))
    }
}
