/*
 * Drives BookActivity under Robolectric against the seeded API. It covers the loading HUD, the
 * info menu, routing of an active booking to the riding screen, booking links, the alert for each
 * service error type, and snackbars. Actions are injected by posting DelegatedAction values into
 * the activity's own BookViewModel. rule.holdingAnswers freezes the server so that states in
 * between stay observable.
 */
package ch.sytafen.wrapper.activities.booking

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.helpers.DelegatedAction
import ch.sytafen.wrapper.activities.helpers.DelegatedActionType
import ch.sytafen.wrapper.activities.info.InfoActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity
import ch.sytafen.wrapper.idleUntil
import ch.sytafen.wrapper.nextStarted
import ch.sytafen.wrapper.wiring.appComponentOf
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookActivityTest {
    @get:Rule
    val rule = AppRule()

    private val tokens = appComponentOf(RuntimeEnvironment.getApplication()).userTokenManager

    private fun open(token: String, data: Uri? = null): BookActivity {
        tokens.token = token
        // The intent's data carries an optional booking link; null means a plain start.
        return Robolectric.buildActivity(BookActivity::class.java, Intent().setData(data)).setup().get()
    }

    private fun latestAlert(): AlertDialog {
        // Waits because the alert appears only once the failing answer arrives.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.texts() =
        findViewById<TextView>(android.R.id.message)!!.text.toString() to getButton(DialogInterface.BUTTON_POSITIVE).text.toString()

    private fun BookActivity.post(vararg params: Any, type: DelegatedActionType) {
        // ViewModelProvider on the activity returns the same BookViewModel that the activity
        // observes, so setting actions reaches its observer.
        ViewModelProvider(this).get(BookViewModel::class.java).actions.value = DelegatedAction(type, *params)
        // Idling delivers the LiveData change before the caller asserts.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun theHubLoadsUnderTheHudAndItsMenuOpensInfo() {
        val activity = rule.holdingAnswers {
            // Server answers are held, so the HUD must still be showing right after setup.
            open("token-reserved").also { assertTrue(ShadowDialog.getLatestDialog().isShowing) }
        }
        // Once answers are released, loading finishes and the HUD closes.
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("Bikeshare Example", appComponentOf(activity).companyManager.currentCompany()!!.name)

        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_info))
        shadowOf(activity).clickMenuItem(R.id.action_info)
        assertEquals(InfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anActiveBookingGoesToRidingWithItsCategorysFlow() {
        // Pairs each category with the vehicleTypeFlowExtra value expected for it: Bike 0, Scooter
        // 1, Car 2.
        for ((category, flow) in listOf("Bike" to 0, "Scooter" to 1, "Car" to 2)) {
            // Reseeding starts from the seed file, so only this category differs from round to
            // round.
            rule.seed { seed ->
                seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("booking")
                    .getAsJsonObject("bike").addProperty("category", category)
            }
            val activity = open("token-riding")
            val riding = nextStarted(activity)
            assertEquals(RidingVehicleActivity::class.java.name, riding.component!!.className)
            assertEquals(flow, riding.getIntExtra(RidingVehicleActivity.vehicleTypeFlowExtra, -1))
            // No link was given, so the riding intent carries no data.
            assertEquals(null, riding.data)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aBookingLinkGoesOnToRidingWhenSelectionIsRequired() {
        // Loads the company and booking before answers are held below.
        rule.signIn("token-riding")
        val link = Uri.parse("sytafen://booking/61")
        // With answers held, the activity's own requests stay pending, so the only screen started
        // is the one the posted action causes.
        rule.holdingAnswers {
            val activity = open("token-riding", link)
            activity.post(true, type = DelegatedActionType.GO_TO_RIDING)
            assertEquals(link, shadowOf(activity).nextStartedActivity.data)
        }
    }

    @Test
    fun eachServiceErrorTypeIsHandled() {
        // A malformed field makes the company response unreadable; the alert shows the connection
        // message for it.
        rule.seed { it.getAsJsonObject("company").addProperty("sub_companies", "unreadable") }
        open("token-reserved")
        assertEquals("The server could not be reached. Please check your connection and try again." to "Retry", latestAlert().texts())

        // A fresh seed without the sub_companies edit, with only the name missing, gives the
        // generic message.
        rule.seed { it.getAsJsonObject("company").remove("name") }
        open("token-reserved")
        assertEquals("Something went wrong. Please try again." to "Retry", latestAlert().texts())

        // An unknown token is an authentication error and restarts the user at registration in a
        // cleared task.
        val activity = open("token-unknown")
        val registration = nextStarted(activity)
        assertEquals(RegistrationActivity::class.java.name, registration.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, registration.flags)
    }

    @Test
    fun snackbarActionsShowTheirMessageAndIcon() {
        val activity = open("token-reserved")
        // Text only, so the snackbar text has no start drawable.
        activity.post(R.string.alerts_retry_button, type = DelegatedActionType.SHOW_SNACKBAR_MESSAGE)
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Retry", text.text.toString())
        assertEquals(null, text.compoundDrawables[0])

        activity.post(R.string.alerts_close_button, R.drawable.ic_visa, type = DelegatedActionType.SHOW_SNACKBAR_MESSAGE)
        // Waits for the new snackbar to replace the previous one before reading its drawable.
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString() == "Close" }
        assertNotNull(activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).compoundDrawables[0])

        // Posting false hides the HUD.
        activity.post(false, type = DelegatedActionType.SHOW_HUD)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
