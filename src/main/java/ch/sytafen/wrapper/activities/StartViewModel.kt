/*
 * Answers the start screen's launch questions: whether a token exists, whether the last booking is
 * recent enough, and whether the account has reservations. State comes from the managers of the
 * shared app component, mostly through preferences. The reservation check runs asynchronously and
 * reports through liveDataReservations, while the token and activity checks return at once. It
 * also counts launches in a repeating cycle and runs a logout that clears local data before
 * contacting the server.
 */
package ch.sytafen.wrapper.activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ch.sytafen.wrapper.managers.AuthenticationManager
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.PaymentManager
import ch.sytafen.wrapper.managers.PreferenceKey
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.managers.UserTokenManager
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.AppComponent
import ch.sytafen.wrapper.wiring.appComponentOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class StartViewModel(application: Application) : AndroidViewModel(application) {
    companion object

    private val appComponent: AppComponent = appComponentOf(application.applicationContext)

    private val preferencesManager: PreferencesManager = appComponent.preferencesManager
    private val paymentManager: PaymentManager = appComponent.paymentManager
    private val companyManager: CompanyManager = appComponent.companyManager
    private val authenticationManager: AuthenticationManager = appComponent.authenticationManager
    private val userTokenManager: UserTokenManager = appComponent.userTokenManager
    private val userAccountManager: UserAccountManager = appComponent.userAccountManager

    val liveDataReservations: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // 3 weeks in milliseconds allowed between most recent
    // reservation and current date and time.
    private val inactivityLimitMillis: Int = 3 * 7 * 24 * 60 * 60 * 1000

    fun checkUserHasReservations() {
        CoroutineScope(Dispatchers.IO).launch {
            // Only a Success with a non-empty reservation list yields true; failures, nulls and
            // empty lists all post false.
            userAccountManager.fetchAccount(5) { account ->
                liveDataReservations.value = (account as? ServiceResponse.Success)?.data?.reservations?.isNotEmpty() == true
            }
        }
    }

    /**
     * The limit is 1,814,400,000 ms. A booking 20 days ago gives a diff of about 1,728,000,000 and
     * stays active, while one 22 days ago gives about 1,900,800,000 and does not.
     */
    fun isActive(): Boolean {
        val currentTimestamp: Long = System.currentTimeMillis()
        var lastBookingTimestamp: Long? = preferencesManager.read(PreferenceKey.LAST_BOOKING_TIMESTAMP, currentTimestamp)

        // Gets the difference in milliseconds between the latest booking and the current date.
        lastBookingTimestamp = lastBookingTimestamp ?: currentTimestamp
        val diff: Long = System.currentTimeMillis() - lastBookingTimestamp
        // With no stored timestamp the default is now, so the diff is 0 and the current time is
        // saved, which starts the window at this launch.
        if (diff == 0L) {
            preferencesManager.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, currentTimestamp)
        }
        val isActive: Boolean = diff <= inactivityLimitMillis
        Timber.i("Start: diff: $diff inactivity: $inactivityLimitMillis isActive: $isActive")
        return isActive
    }

    fun hasToken(): Boolean {
        return userTokenManager.hasToken()
    }

    fun logout() {
        CoroutineScope(Dispatchers.IO).launch {
            preferencesManager.clear()
            companyManager.clearCompany()
            paymentManager.clearPayments()
            // Local data is already cleared at this point, so the user ends up signed out even if
            // the server call fails or there is no token to send.
            if (userTokenManager.hasToken())
                authenticationManager.logout() { response ->
                    if (response !is ServiceResponse.Success) {
                        Timber.w("Logout failed. Logging the user out locally.")
                    }
                }
        }
    }

    fun updateStartupCounter() {
        val count: Int = preferencesManager.read(PreferenceKey.STARTUP_COUNTER, 0) ?: 0
        // Cycles 0, 1, 2, 3, 4 and then back to 0, since 4 is the only non-zero multiple of 4 the
        // counter reaches.
        val nextCount: Int = if (count == 0 || count % 4 != 0) (count + 1) else 0
        Timber.i("Latest version check: counter current: $count, next: $nextCount")
        preferencesManager.write(PreferenceKey.STARTUP_COUNTER, nextCount)
    }
}
