/*
 * Shows the current booking's defect categories in a list and returns the one the user taps to the
 * caller. onCreate sets up the layout and toolbar, then calls showDefects. showDefects reads the
 * categories from bookingManager and marks the category passed in under defectParamKey as
 * selected. If the booking or its categories are null, it logs the problem and leaves the list
 * empty. A tap goes to itemClick, which sends the category back under the same key with RESULT_OK
 * and closes the screen.
 */
package ch.sytafen.wrapper.activities.pickers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.model.DefectCategory
import ch.sytafen.wrapper.wiring.appComponent
import kotlinx.android.synthetic.main.activity_defect_picker.*
import timber.log.Timber

class DefectPickerActivity : BaseActivity() {

    companion object {
        /**
         * The same key carries the preselected category in and the chosen category out; callers
         * reach it through getParamKey.
         */
        private val defectParamKey = "DEFECT_PARAM"

        fun getParamKey() = defectParamKey
    }

    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * appComponent.bookingManager is only fetched on first access, which is in showDefects.
     */
    private val bookingManagerLazy = lazy { appComponent.bookingManager }
    val bookingManager by bookingManagerLazy

    private fun showDefects() {
        val defectCategories = bookingManager.currentBooking()?.defectCategories
        if (defectCategories == null) {
            Timber.e("Can't show Defect Picker List. The list of possible defects is null!")
            return
        }

        val selectedDefect = intent.getSerializableExtra(defectParamKey) as DefectCategory

        defectsList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        defectsList.layoutManager = layoutManager
        // The adapter reports taps through ::itemClick, and each tap ends this activity.
        adapter = DefectListAdapter(defectCategories, selectedDefect, ::itemClick)
        defectsList.adapter = adapter
    }

    private fun itemClick(category: DefectCategory) {
        val intent = Intent()
        intent.putExtra(defectParamKey, category)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defect_picker)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs after setContentView because defectsList must already be inflated.
        showDefects()
    }
}
