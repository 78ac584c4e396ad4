/*
 * Opens each picker for a seeded, signed-in account and reads its RecyclerView rows back as name
 * and checked pairs, checking which entries are listed, which one is preselected and what result a
 * tapped row sets. Pickers that load from the server are waited on with idleUntil before their
 * rows are read. Some tests change the seed after the list is already shown, so the next server
 * call fails and the error dialog path runs; others empty the seeded lists to reach the fallback
 * and closing paths.
 */
package ch.sytafen.wrapper.activities.pickers

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.idleUntil
import ch.sytafen.wrapper.model.DefectCategory
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The default empty intent carries no preselection extra.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Each entry's name and whether it is checked. */
    private fun Activity.entries(list: Int): List<Pair<String, Boolean>> {
        // Idling first lets pending layout and binding finish; childCount counts only attached row
        // views, not adapter items, so this reads what is on screen.
        shadowOf(getMainLooper()).idle()
        val view = findViewById<RecyclerView>(list)
        return (0 until view.childCount).map { (view.getChildAt(it) as CheckedTextView).let { e -> e.text.toString() to e.isChecked } }
    }

    private fun Activity.tap(list: Int, position: Int) {
        // The position indexes attached child views, which matches adapter positions only while
        // the list is not scrolled.
        findViewById<RecyclerView>(list).getChildAt(position).performClick()
    }

    @Test
    fun defectPickerReturnsTheTappedCategoryOfTheBooking() {
        rule.signIn("token-riding")
        // The same key carries the preselected entry in and the chosen entry out.
        val key = DefectPickerActivity.getParamKey()
        val picker = open(DefectPickerActivity::class.java, Intent().putExtra(key, DefectCategory(82, "Flat tyre")))
        // The category passed in by the intent is the one shown checked.
        assertEquals(listOf("Brakes" to false, "Flat tyre" to true), picker.entries(R.id.defectsList))

        picker.tap(R.id.defectsList, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Row 0 is returned as its full category, id 81 included, under the same key.
        assertEquals(DefectCategory(81, "Brakes"), shadowOf(picker).resultIntent.getSerializableExtra(key))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun defectPickerWithoutABookingStaysEmpty() {
        // The reserved account has no active booking, so no adapter is ever set and the picker
        // stays open.
        rule.signIn("token-reserved")
        val picker = open(DefectPickerActivity::class.java)
        assertNull(picker.findViewById<RecyclerView>(R.id.defectsList).adapter)
        assertFalse(picker.isFinishing)
    }

    @Test
    fun locationPickerPrefersTheBikesReturnLocations() {
        val key = LocationPickerActivity.getParamKey()
        rule.signIn("token-riding")
        var picker = open(LocationPickerActivity::class.java, Intent().putExtra(key, 31))
        // The locations arrive asynchronously, so the rows are read only once an adapter exists.
        idleUntil { picker.findViewById<RecyclerView>(R.id.locationsList).adapter != null }
        assertEquals(listOf("Main station" to true), picker.entries(R.id.locationsList))
        picker.tap(R.id.locationsList, 0)
        // The tapped location's id comes back as an int extra; -1 would mean the extra was
        // missing.
        assertEquals(31, shadowOf(picker).resultIntent.getIntExtra(key, -1))

        // Signing in again with another token and opening without an extra shows that account's
        // list with nothing checked.
        rule.signIn("token-reserved")
        picker = open(LocationPickerActivity::class.java)
        idleUntil { picker.findViewById<RecyclerView>(R.id.locationsList).adapter != null }
        assertEquals(listOf("Harbour" to false), picker.entries(R.id.locationsList))
    }

    @Test
    fun locationPickerClosesWithoutLocationsOrAccount() {
        // The idle account (no locations) and the unknown token (no account) both end with the
        // picker finishing as cancelled.
        for (token in listOf("token-idle", "token-unknown")) {
            rule.signIn(token)
            val picker = open(LocationPickerActivity::class.java)
            idleUntil { picker.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        }
    }

    @Test
    fun subCompanyPickerSendsTheChoice() {
        rule.signIn("token-reserved")
        val picker = open(SubCompanyPickerActivity::class.java)
        assertEquals(listOf("North depot" to false, "South depot" to false), picker.entries(R.id.subCompaniesList))

        // Removing the second sub-company from the seed after the list is shown makes the server
        // reject the choice of id 12.
        rule.seed { it.getAsJsonObject("company").getAsJsonArray("sub_companies").remove(1) }
        picker.tap(R.id.subCompaniesList, 1)
        // A dialog is shown while the request runs; the wait ends once an AlertDialog has replaced
        // it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The company has no entry 12 in sub_companies", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Retry", alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // On the error the picker offers a retry and stays open.
        assertFalse(picker.isFinishing)

        // The first entry still exists on the server, so choosing it succeeds and the picker
        // finishes with RESULT_OK.
        picker.tap(R.id.subCompaniesList, 0)
        idleUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    @Test
    fun subCompanyPickerFallsBackToUnionsThenCloses() {
        // With no sub-companies the picker lists the company's unions instead.
        rule.seed { it.getAsJsonObject("company").add("sub_companies", JsonArray()) }
        rule.signIn("token-reserved")
        assertEquals(listOf("Students' union" to false), open(SubCompanyPickerActivity::class.java).entries(R.id.subCompaniesList))

        rule.seed { it.getAsJsonObject("company").apply { add("sub_companies", JsonArray()); add("unions", JsonArray()) } }
        rule.signIn("token-reserved")
        // With neither list it has nothing to offer and finishes at once.
        assertTrue(open(SubCompanyPickerActivity::class.java).isFinishing)
    }
}
