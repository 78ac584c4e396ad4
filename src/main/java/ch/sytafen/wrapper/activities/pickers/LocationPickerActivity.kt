/*
 * Lets the user pick a location and returns its id to the caller. onCreate injects the two
 * managers, shows the HUD and fetches the account asynchronously. The callback prefers the current
 * booking's bike return locations and falls back to the account's locations. An empty choice or a
 * null account finishes the screen with no result set. Otherwise the list is shown with the id
 * passed in under locationParamKey marked. A tap returns that location's id as an int extra under
 * the same key with RESULT_OK.
 */
package ch.sytafen.wrapper.activities.pickers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.model.Location
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_location_picker.*
import timber.log.Timber

class LocationPickerActivity : BaseActivity() {

    companion object {
        /**
         * One key serves both the preselected id coming in and the chosen id going out.
         */
        private val locationParamKey = "LOCATION_ID_PARAM"

        fun getParamKey() = locationParamKey
    }

    lateinit var userAccountManager: UserAccountManager
        @Inject set

    lateinit var bookingManager: BookingManager
        @Inject set

    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private fun showLocations(locations: List<Location>) {
        // This is -1 when the caller passed no id.
        val selectedId = intent.getIntExtra(locationParamKey, -1)

        locationsList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        locationsList.layoutManager = layoutManager
        adapter = LocationListAdapter(locations, selectedId, ::itemClick)
        locationsList.adapter = adapter
    }

    private fun itemClick(location: Location) {
        val intent = Intent()
        // Only the location's id is returned, not the Location object.
        intent.putExtra(locationParamKey, location.id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_picker)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection must happen before fetchAccount, because the lateinit managers are read in its
        // callback and would throw if unset.
        appComponent.inject(this)

        showHud()
        userAccountManager.fetchAccount {
            hideHud()
            // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
            if (it == null) {
                finish()
                return@fetchAccount
            }
            val booking = bookingManager.currentBooking()
            val bookingReturnLocations = booking?.bike?.returnLocations ?: listOf()
            val locations = it.locations
            // For example, if the bike has 2 return locations and the account has 5, only the 2
            // are shown; if the bike has none, all 5 are shown.
            val arrayToUse = if (bookingReturnLocations.isNotEmpty()) bookingReturnLocations else locations
            // No locations at all ends the picker with no result.
            if (arrayToUse.size < 1) {
                Timber.e("Trying to pick a location without locations: " + arrayToUse)
                finish()
            }
            else showLocations(arrayToUse)
        }
    }
}
