/*
 * Drives the info screen under Robolectric against the accounts and company that AppRule seeds,
 * signing in with a named token before the screen is built so the screen loads that account's
 * company and booking state. Clicks go through a helper that drains the main looper and hands back
 * the next started intent, so each assertion inspects the intent a tap produced rather than
 * following real navigation. Handlers for outgoing intents are registered on the shadow package
 * manager before the screen opens. Logout goes through the confirmation dialog, and the test then
 * reads the app component to see what was cleared or kept.
 */
package ch.sytafen.wrapper.activities.info

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.StartActivity
import ch.sytafen.wrapper.activities.booking.BookActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.nextStarted
import ch.sytafen.wrapper.wiring.appComponentOf
import com.google.gson.JsonNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The component is built from the same application the activity runs in, so its managers can
     * be read afterwards to check what logout changed.
     */
    private val application = RuntimeEnvironment.getApplication()
    private val component = appComponentOf(application)

    /**
     * setup() takes the activity through create, start and resume, so its views are filled by the
     * time the test reads them.
     */
    private fun open() = Robolectric.buildActivity(InfoActivity::class.java).setup().get()

    /**
     * performClick may only queue work on the main looper, so idle() runs it first;
     * nextStartedActivity then takes the intent off the shadow's queue, so each click sees only
     * its own intent, or null if nothing was started.
     */
    private fun InfoActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    /** Lets the device handle intents like this one, as an installed app would. */
    private fun handled(intent: Intent) = shadowOf(application.packageManager).addResolveInfoForIntent(
        intent, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" } }
    )

    /**
     * The cast fails if the latest dialog is not an AlertDialog, which also checks the kind of
     * dialog shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Taps logout, accepts the confirmation with the positive button, and returns the activity
     * started afterwards as reported by nextStarted.
     */
    private fun confirmLogout(info: InfoActivity): Intent {
        info.click(R.id.logoutButton)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return nextStarted(info)
    }

    @Test
    fun showsTheCompanyAndOpensItsLinksAndScreens() {
        // Signing in before open() makes the screen load the reserved account's company.
        rule.signIn("token-reserved")
        handled(Intent(Intent.ACTION_VIEW, Uri.parse("https://bikeshare.example/video")))
        val info = open()

        assertEquals("Version 1.0", info.findViewById<TextView>(R.id.appVersionTitle).text.toString())
        assertEquals("Invite your friends and get 5.00 of free credit.", info.findViewById<TextView>(R.id.sharingDescription).text.toString())
        assertTrue(info.findViewById<View>(R.id.logoutButton).isEnabled)
        // Only the video link had a handler registered above; the FAQ and terms links are checked
        // the same way without one.
        assertEquals(Uri.parse("https://bikeshare.example/faq"), info.click(R.id.faqButton)!!.data)
        assertEquals(Uri.parse("https://bikeshare.example/terms"), info.click(R.id.termsLayout)!!.data)
        assertEquals(Uri.parse("https://bikeshare.example/video"), info.click(R.id.videoButton)!!.data)
        assertEquals(ProfileActivity::class.java.name, info.click(R.id.profileLayout)!!.component!!.className)
        assertEquals(ReferralActivity::class.java.name, info.click(R.id.referralButton)!!.component!!.className)
    }

    @Test
    fun withoutReferrerCreditTheSharingSectionIsHidden() {
        // The seed is edited before sign-in so the loaded company carries a JSON null for referrer
        // credit.
        rule.seed { it.getAsJsonObject("company").add("referrer_free_credit", JsonNull.INSTANCE) }
        rule.signIn("token-reserved")
        val info = open()
        for (id in listOf(R.id.sharingTitle, R.id.sharingDescription, R.id.referralButton)) {
            assertEquals(View.GONE, info.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun withoutACompanyItGoesToItsParent() {
        // With nobody signed in there is no company, so the screen hands over to booking and
        // finishes itself.
        val info = open()
        assertEquals(BookActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        assertTrue(info.isFinishing)
    }

    @Test
    fun theSupportDialogDialsMailsOrExplainsWhatsApp() {
        rule.signIn("token-reserved")
        // Registers a mail handler so the mail option in the support dialog has an app to start.
        handled(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        val info = open()
        info.click(R.id.contactUsLayout)
        val dialog = dialog()
        assertEquals("+41000000000", dialog.findViewById<TextView>(R.id.tvContactsPhone)!!.text.toString())

        dialog.findViewById<View>(R.id.callDialogLayout)!!.performClick()
        val dial = shadowOf(info).nextStartedActivity
        // Comparing the action and data as one pair checks both in a single assertion.
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+41000000000"), dial.action to dial.data)

        dialog.findViewById<View>(R.id.mailDialogLayout)!!.performClick()
        val mail = shadowOf(info).nextStartedActivity
        assertArrayEquals(arrayOf("feedback@bikeshare.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // No handler is registered for this option, so the screen shows a toast and dismisses the
        // dialog instead of starting an activity.
        dialog.findViewById<View>(R.id.whatsappDialogLayout)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logoutIsOffWhileABookingIsActive() {
        rule.signIn("token-riding")
        // The riding account has an active booking, which leaves the logout button disabled.
        assertFalse(open().findViewById<View>(R.id.logoutButton).isEnabled)
    }

    @Test
    fun aConfirmedLogoutClearsEverythingAndStartsOver() {
        rule.signIn("token-reserved")
        assertEquals(StartActivity::class.java.name, confirmLogout(open()).component!!.className)
        assertNull(component.companyManager.currentCompany())
        assertFalse(component.userTokenManager.hasToken())
    }

    @Test
    fun aFailedLogoutIsHandledAsAServiceError() {
        rule.signIn("token-reserved")
        val info = open()
        // The token is swapped after the screen has loaded, so only the logout call fails; the
        // screen then routes to registration and the company stays stored.
        component.userTokenManager.token = "token-unknown"
        assertEquals(RegistrationActivity::class.java.name, confirmLogout(info).component!!.className)
        assertNotNull(component.companyManager.currentCompany())
    }

    @Test
    fun sentLogsCarryTheBookingVersionDeviceAndLogFile() {
        rule.signIn("token-riding")
        handled(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        // Logged before the screen opens so the line is already in the log file that gets
        // attached; "W/-" is the warning level with no tag.
        Timber.w("brakes feel soft")
        val text = open().click(R.id.sendLogsLayout)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        for (part in listOf("Booking 61: Scooter 7 (Scooter)", "App Version: 1.0", "Device: robolectric", "W/-: brakes feel soft")) {
            // Each expected part is passed as the assertion message, so a failure names the
            // missing part.
            assertTrue(part, text.contains(part))
        }
    }
}
