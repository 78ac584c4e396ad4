/*
 * Shared base for the app's activities. It tracks the most recently started one, owns a lazily
 * built blocking spinner, can show an info menu, and turns delegated actions and service errors
 * into UI responses. An action arrives as a type plus an untyped params list.
 * handleDelegatedAction unpacks the list by position and sends it to the HUD, riding navigation, a
 * snackbar or handleServiceError. goToRiding chooses the riding screen's flow from the current
 * booking's bike category and then finishes this activity.
 */
package ch.sytafen.wrapper.activities

import android.content.Intent
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.helpers.DelegatedAction
import ch.sytafen.wrapper.activities.helpers.DelegatedActionType
import ch.sytafen.wrapper.activities.helpers.showAlert
import ch.sytafen.wrapper.activities.helpers.showMessageAlert
import ch.sytafen.wrapper.activities.helpers.showSnackbar
import ch.sytafen.wrapper.activities.info.InfoActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity
import ch.sytafen.wrapper.model.Bike
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponent
import com.kaopiz.kprogresshud.KProgressHUD
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {
    private val className = javaClass.simpleName
    /**
     * Built on the first show or dismiss. The user cannot cancel it, and it dims the background
     * only lightly (0.1).
     */
    private val hudLazy = lazy {
        KProgressHUD
            .create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setDimAmount(0.1f)
    }
    private val hud by hudLazy
    /**
     * Read in onCreateOptionsMenu; subclasses change it through setMenuVisible, and it must be
     * true when the menu is created for the info item to appear.
     */
    private var menuVisible: Boolean = false

    //region Lifecycle
    override fun onStart() {
        super.onStart()
        // Set on every start, so current always holds the most recently started BaseActivity.
        current = this
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With the flag off nothing is inflated, so the menu has no items.
        if (!menuVisible) return true
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info -> {
                openInfo()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region Utils
    fun isBookingLink(): Boolean {
        return intent?.data?.host == "booking"
    }

    private fun openInfo() {
        val intent = Intent(this, InfoActivity::class.java)
        startActivity(intent)
    }

    fun openBluetoothSettings() {
        val intent = Intent()
        // Go to Bluetooth settings
        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        startActivity(intent)
    }

    protected fun goToRiding(requiresSelection: Boolean = false) {
        val manager = applicationContext.appComponent.bookingManager
        // Without a current booking or a bike category, the method returns and this activity stays
        // open.
        val booking = manager.currentBooking() ?: return
        val category = booking.bike?.category ?: return
        // This when is an expression with no else, so it must cover every Bike.Category.
        val flow = when (category) {
            Bike.Category.Bike -> RidingVehicleActivity.Companion.VehicleTypeFlow.AXA
            Bike.Category.Scooter -> RidingVehicleActivity.Companion.VehicleTypeFlow.SCOOTER
            Bike.Category.Car -> RidingVehicleActivity.Companion.VehicleTypeFlow.ECAR
        }
        // The flow is passed as its ordinal, so the receiving screen must map it back using the
        // same enum order.
        val intent = Intent(this, RidingVehicleActivity::class.java).apply { putExtra(RidingVehicleActivity.vehicleTypeFlowExtra, flow.ordinal) }
        // The booking link's data is passed on only when selection is requested and this activity
        // was opened by such a link.
        if (requiresSelection && isBookingLink()) intent.data = this.intent.data
        Timber.i("Go To Riding: Flow: ${manager.currentBooking()?.bike?.category?.name}")
        startActivity(intent)
        // Finishing removes this screen, so Back does not return to it from riding.
        finish()
    }
    //endregion

    //region HUD
    fun showHud() {
        hud.show()
    }

    fun hideHud() {
        try {
            // Any exception from dismiss is swallowed, so callers can hide the HUD without
            // checking whether it is showing.
            hud.dismiss()
        } catch (e: Exception) { }
    }
    //endregion

    //region Handling
    protected fun handleDelegatedAction(action: DelegatedAction) {
        val type = action.type
        val params = action.params
        Timber.d("Delegated Action: ${type.name}")
        when(type) {
            DelegatedActionType.HANDLE_SERVICE_ERROR -> {
                hideHud()
                // params[0] carries the error and params[1] the button label resource; if the
                // first is not an error, the action ends after the HUD is hidden.
                val error = params[0] as? ServiceResponse.Error<*>
                val buttonText = params[1] as Int
                if (error == null) return
                handleServiceError(error, buttonText = buttonText)
            }
            DelegatedActionType.SHOW_HUD -> {
                // No params means show. Otherwise a non-Boolean first param counts as false and
                // hides the HUD.
                val show = if (params.isEmpty()) {
                    true
                } else {
                    params.first() as? Boolean ?: false
                }
                if (show) showHud() else hideHud()
            }
            DelegatedActionType.GO_TO_RIDING -> {
                hideHud()
                // Defaults to no selection when params are empty or the first param is not a
                // Boolean.
                val requiresSelection = if (params.isEmpty()) false else (params[0] as? Boolean ?: false)
                goToRiding(requiresSelection)
            }
            DelegatedActionType.SHOW_SNACKBAR_MESSAGE -> {
                hideHud()
                // One param is a message resource; two are a message and an icon. A non-Int in any
                // position drops the snackbar without an error.
                if (params.size == 1) {
                    (params[0] as? Int)?.let {
                        showSnackbar(this, it)
                    } ?: return
                } else {
                    val message: Int = params[0] as? Int ?: return
                    val icon: Int = params[1] as? Int ?: return
                    showSnackbar(this, message, icon)
                }
            }
            else -> {
            }
        }
    }

    protected fun handleServiceError(serviceError: ServiceResponse.Error<*>, function: (() -> Unit)? = null, buttonText: Int? = null) {
        when(serviceError.type) {
            ServiceResponse.ErrorType.SERVER -> {
                // Server errors always show the generic network message with a retry button;
                // buttonText is ignored here.
                showAlert(this, R.string.alerts_network_error_message, R.string.alerts_retry_button, function)
            }
            ServiceResponse.ErrorType.APPLICATION -> {
                if (serviceError.message != null) {
                    // buttonText overrides the button text and defaults to the retry label.
                    showMessageAlert(this, serviceError.message!!, null, buttonText ?: R.string.alerts_retry_button, function)
                } else {
                    // An application error without a message falls back to the generic
                    // unknown-error alert, which also ignores buttonText.
                    showAlert(this,
                            R.string.alerts_unknown_error_message,
                            R.string.alerts_retry_button,
                            function
                    )
                }
            }
            ServiceResponse.ErrorType.AUTHENTICATION -> {
                val intent = Intent(this, RegistrationActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the back stack, so registration becomes
                // the only activity in the task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            else -> {
            }
        }
    }
    //endregion

    protected fun setMenuVisible(visible: Boolean) {
        // Affects only the next call to onCreateOptionsMenu; a menu that was already built is not
        // refreshed here.
        menuVisible = visible
    }


    companion object {
        /**
         * Writable only inside BaseActivity through onStart, but readable from anywhere.
         */
        var current: BaseActivity? = null
            private set
    }
}
