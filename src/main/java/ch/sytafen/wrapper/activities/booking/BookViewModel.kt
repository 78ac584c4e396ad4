package ch.sytafen.wrapper.activities.booking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.helpers.DelegatedAction
import ch.sytafen.wrapper.activities.helpers.DelegatedActionType
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponentOf

/**
 * A view model that chains two loads, the company and then the booking, and turns their results
 * into DelegatedActions on actions for the screen to carry out. It reads both managers from the
 * app component of its Application, so it needs no injection of its own.
 */
class BookViewModel(application: Application) : AndroidViewModel(application) {
    private val appComponent = appComponentOf(application)
    private val companyManager = appComponent.companyManager
    private val bookingManager = appComponent.bookingManager

    /** What the screen is to do next. */
    val actions = MutableLiveData<DelegatedAction>()

    /**
     * Loads the company, then the current booking, with the HUD up meanwhile. An active booking
     * goes on to riding; a failure is handed to the screen with a retry button.
     */
    fun load() {
        // Set before either request, so the HUD is asked for before any callback. Setting value
        // directly requires the main thread, since LiveData.setValue throws on any other.
        actions.value = DelegatedAction(DelegatedActionType.SHOW_HUD)
        companyManager.loadCompany { company ->
            if (company is ServiceResponse.Error) {
                actions.value = failure(company)
                // A failed company load stops here, and the booking is never requested.
                return@loadCompany
            }
            // An error is checked first. Otherwise the manager's currentBooking(), not the
            // response's data, decides: non-null goes to riding, and null hides the HUD with
            // SHOW_HUD and false.
            bookingManager.loadBooking { booking ->
                actions.value = when {
                    booking is ServiceResponse.Error -> failure(booking)
                    bookingManager.currentBooking() != null -> DelegatedAction(DelegatedActionType.GO_TO_RIDING)
                    else -> DelegatedAction(DelegatedActionType.SHOW_HUD, false)
                }
            }
        }
    }

    /**
     * Every failure carries the error and the retry button's string, so the screen can offer a
     * retry.
     */
    private fun failure(error: ServiceResponse.Error<*>) =
        DelegatedAction(DelegatedActionType.HANDLE_SERVICE_ERROR, error, R.string.alerts_retry_button)
}
