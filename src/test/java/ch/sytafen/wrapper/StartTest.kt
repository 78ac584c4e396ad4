/*
 * Checks what the application sets up at start, and that StartActivity sends a user with no stored
 * token to registration.
 */
package ch.sytafen.wrapper

import android.app.NotificationManager
import ch.sytafen.wrapper.activities.StartActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.managers.NotificationsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun appStartsAndSendsAUserWithoutTokenToRegistration() {
        val app = RuntimeEnvironment.getApplication() as SytaFenApplication
        assertNotNull(app.notificationsManager)
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notificationManager.getNotificationChannel(NotificationsManager.CHANNEL_ID))
        // Exactly two Timber trees; AppRule uproots them after each test, so the count does not
        // grow from test to test.
        assertEquals(2, Timber.treeCount())

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        // Read right after setup with no idling, because routing without a token already happens
        // during setup.
        val next = shadowOf(start).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        // StartActivity also finishes once it has routed the user.
        assertTrue(start.isFinishing)
    }
}
