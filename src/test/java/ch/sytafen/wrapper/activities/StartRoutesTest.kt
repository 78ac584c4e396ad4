/*
 * Checks where StartActivity sends a signed-in user, depending on API availability, how long ago
 * the last booking was, and whether the seeded user has reservations. Each start stores the token
 * and, if one is given, a last-booking time before the activity is built.
 */
package ch.sytafen.wrapper.activities

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.activities.booking.BookActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.idleUntil
import ch.sytafen.wrapper.nextStarted
import ch.sytafen.wrapper.managers.PreferenceKey
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponentOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    @get:Rule
    val rule = AppRule()

    private val component = appComponentOf(RuntimeEnvironment.getApplication())
    /**
     * 28 days ago, beyond the three-week window that StartViewModelTest checks, so this user
     * counts as inactive.
     */
    private val fourWeeksAgo = System.currentTimeMillis() - 28L * 24 * 60 * 60 * 1000

    private fun start(token: String, lastBooking: Long? = null): StartActivity {
        component.userTokenManager.token = token
        lastBooking?.let { component.preferencesManager.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, it) }
        return Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    private fun nextScreen(activity: StartActivity) = nextStarted(activity).component!!.className

    @Test
    fun activeUserGoesToBookingOnceTheApiIsAvailable() {
        assertEquals(BookActivity::class.java.name, nextScreen(start("token-reserved")))
    }

    @Test
    fun activeUserStaysOnStartWhileTheApiIsInMaintenance() {
        rule.seed { it.addProperty("maintenance", true) }
        val activity = start("token-reserved")
        // Waits for the availability answer first; checking any earlier would pass before any
        // decision was made.
        idleUntil { component.apiAvailability.value == false }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun inactiveUserWithReservationsGoesToBooking() {
        // The user is inactive, but the seeded user behind token-reserved has reservations, so
        // booking still follows.
        assertEquals(BookActivity::class.java.name, nextScreen(start("token-reserved", fourWeeksAgo)))
    }

    @Test
    fun inactiveUserWithoutReservationsIsLoggedOutEverywhere() {
        // Stored beforehand so the logout has a value to remove.
        component.preferencesManager.write(PreferenceKey.COMPANY, "stored company")
        val activity = start("token-idle", fourWeeksAgo)

        assertEquals(RegistrationActivity::class.java.name, nextScreen(activity))
        idleUntil { !component.userTokenManager.hasToken() }
        assertNull(component.preferencesManager.read(PreferenceKey.COMPANY, null as String?))
        // With a null default, a null result shows the key was removed.
        assertNull(component.preferencesManager.read(PreferenceKey.STARTUP_COUNTER, null as Int?))

        // The server dropped the token too
        component.userTokenManager.token = "token-idle"
        // Setting the token again locally shows the server dropped it too: the account request now
        // fails with AUTHENTICATION.
        var answer: ServiceResponse<*>? = null
        component.userAccountManager.fetchAccount(0) { answer = it }
        idleUntil { answer != null }
        assertEquals(ServiceResponse.Error<Any>(ServiceResponse.ErrorType.AUTHENTICATION), answer)
    }
}
