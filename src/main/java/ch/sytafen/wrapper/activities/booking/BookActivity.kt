/*
 * A screen that shows the booking layout and lets BookViewModel decide what happens. The view
 * model posts DelegatedActions, and the activity passes each one to
 * BaseActivity.handleDelegatedAction. Its managers and services are filled by the app component
 * during onCreate.
 */
package ch.sytafen.wrapper.activities.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.managers.ReservationsManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.pushNotifications.PushMessagesManager
import ch.sytafen.wrapper.services.BikesService
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject

/**
 * The booking hub that StartActivity leads to. It loads the company and the current booking, and
 * goes on to riding when a booking is active.
 */
class BookActivity : BaseActivity() {

    @Inject
    lateinit var bikesService: BikesService

    @Inject
    lateinit var bookingManager: BookingManager

    @Inject
    lateinit var companyManager: CompanyManager

    @Inject
    lateinit var preferences: PreferencesManager

    @Inject
    lateinit var secondaryPreferences: PreferencesManager

    @Inject
    lateinit var pushMessagesManager: PushMessagesManager

    @Inject
    lateinit var reservationsManager: ReservationsManager

    @Inject
    lateinit var userAccountManager: UserAccountManager

    /**
     * viewModels() keeps one BookViewModel across configuration changes, so it outlives a
     * recreated activity.
     */
    private val viewModel: BookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book)
        setMenuVisible(true)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Injection runs after the layout and toolbar are set; the lateinit fields throw if they
        // are read before this line.
        appComponent.inject(this)

        // With this activity as owner, actions arrive only while it is started, and the observer
        // is dropped on destroy.
        viewModel.actions.observe(this) { handleDelegatedAction(it) }
        // Loading only when there is no saved state keeps a recreated activity from loading again.
        // The kept view model still holds the last action, which LiveData replays to the new
        // observer.
        if (savedInstanceState == null) viewModel.load()
    }
}
