/*
 * Sends the user at launch to either the booking screen or registration, based on a stored token,
 * how recent the last booking is and, if needed, whether the account still has reservations.
 * onCreate picks the path. The reservation path waits on the view model's LiveData. Every forward
 * path ends in startActivityClearTask, which replaces the task and finishes this activity.
 */
package ch.sytafen.wrapper.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import ch.sytafen.wrapper.activities.booking.BookActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.wiring.appComponentOf

import timber.log.Timber

/**
 * Start activity of Wrapper App
 */
class StartActivity : BaseActivity() {
    private val viewModel: StartViewModel by viewModels()

    private fun observeReservations() {
        // Reached only when a token exists but the last booking is too old; with no reservations
        // the session is discarded before registration opens.
        viewModel.liveDataReservations.observe(this, { hasReservations ->
            if (hasReservations) {
                Timber.i("Start: hasReservations")
                startAppIfApiAvailable()
            } else {
                Timber.i("Start: NOT hasReservations")
                viewModel.logout()
                startActivityClearTask(RegistrationActivity::class.java)
            }
        })
    }

    private fun startAppIfApiAvailable() {
        // Navigation happens only when availability emits true; a false value leaves this screen
        // open.
        appComponentOf(this).apiAvailability.observe(this) { isAvailable ->
            if (isAvailable) {
                // TODO: do something if API is NOT available?
                startActivityClearTask(BookActivity::class.java)
            }
        }
    }

    private fun startActivityClearTask(activityClass: Class<out Activity>) {
        val intent = Intent(this, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Passes the launch intent's data URI on, so the next screen receives it.
        intent.data = getIntent().data
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Increase startup counter
        viewModel.updateStartupCounter()
        
        val hasToken: Boolean = viewModel.hasToken()

        // Only the missing-token branch skips the API check; the other two reach
        // startAppIfApiAvailable, one at once and one after reservations are confirmed.
        when {
            hasToken && viewModel.isActive() -> {
                Timber.i("Start: hasToken & isActive")
                startAppIfApiAvailable()
            }
            !hasToken -> {
                Timber.i("Start: NOT hasToken")
                startActivityClearTask(RegistrationActivity::class.java)
            }
            else -> {
                Timber.i("Start: hasToken & NOT isActive")
                observeReservations()
                viewModel.checkUserHasReservations()
            }
        }
    }
}
