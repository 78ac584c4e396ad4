/*
 * Defines the one Dagger graph built from AndroidModule, AppModule and NetModule. Code reaches it
 * in two ways: the properties hand out ready objects, and the inject overloads fill the @Inject
 * fields of an application, activity or Bluetooth class that already exists. The graph is kept in
 * SytaFenApplication.component and found from any Context through appComponentOf or the
 * appComponent property.
 */
package ch.sytafen.wrapper.wiring

import android.content.Context
import androidx.lifecycle.LiveData
import ch.sytafen.wrapper.SytaFenApplication
import ch.sytafen.wrapper.activities.booking.BookActivity
import ch.sytafen.wrapper.activities.info.InfoActivity
import ch.sytafen.wrapper.activities.info.ProfileActivity
import ch.sytafen.wrapper.activities.info.ReferralActivity
import ch.sytafen.wrapper.activities.payments.AddCreditActivity
import ch.sytafen.wrapper.activities.pickers.BikePickerActivity
import ch.sytafen.wrapper.activities.pickers.LocationPickerActivity
import ch.sytafen.wrapper.activities.pickers.SubCompanyPickerActivity
import ch.sytafen.wrapper.activities.registration.BaseRegistrationActivity
import ch.sytafen.wrapper.activities.reservation.ReservationActivity
import ch.sytafen.wrapper.activities.returnBike.PhotoPreviewActivity
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity
import ch.sytafen.wrapper.activities.vehicles.VehicleActivity
import ch.sytafen.wrapper.bluetooth.AbstractUnlockManager
import ch.sytafen.wrapper.bluetooth.AxaUnlockManager
import ch.sytafen.wrapper.bluetooth.BluetoothAxaFlow
import ch.sytafen.wrapper.bluetooth.BluetoothLockService
import ch.sytafen.wrapper.bluetooth.BluetoothScooterFlow
import ch.sytafen.wrapper.bluetooth.BluetoothScooterService
import ch.sytafen.wrapper.bluetooth.LegacyBleScanner
import ch.sytafen.wrapper.managers.AuthenticationManager
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.CameraManager
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.NotificationsManager
import ch.sytafen.wrapper.managers.PaymentManager
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.managers.ReservationsManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.managers.UserTokenManager
import ch.sytafen.wrapper.managers.VehiclesManager
import ch.sytafen.wrapper.pushNotifications.PushMessagesManager
import dagger.Component
import javax.inject.Singleton

/**
 * The application's object graph, implemented by DaggerAppComponent.
 */
@Singleton
@Component(modules = [AndroidModule::class, AppModule::class, NetModule::class])
interface AppComponent {
    val authenticationManager: AuthenticationManager
    val userTokenManager: UserTokenManager
    val companyManager: CompanyManager
    val legacyBleScanner: LegacyBleScanner
    val preferencesManager: PreferencesManager
    val notificationsManager: NotificationsManager
    val cameraManager: CameraManager
    val reservationsManager: ReservationsManager
    val userAccountManager: UserAccountManager
    val pushMessagesManager: PushMessagesManager
    val vehiclesManager: VehiclesManager
    val bookingManager: BookingManager
    val paymentManager: PaymentManager
    /**
     * LiveData delivers changes of this flag to its observers on the main thread.
     */
    val apiAvailability: LiveData<Boolean>

    fun inject(sytaFenApplication: SytaFenApplication)
    fun inject(activity: BookActivity)
    fun inject(activity: InfoActivity)
    fun inject(activity: ProfileActivity)
    fun inject(activity: ReferralActivity)
    fun inject(activity: AddCreditActivity)
    fun inject(activity: BikePickerActivity)
    fun inject(activity: LocationPickerActivity)
    fun inject(activity: SubCompanyPickerActivity)
    /**
     * Called with a subclass, this overload still fills only BaseRegistrationActivity's fields and
     * its parents'.
     */
    fun inject(activity: BaseRegistrationActivity)
    fun inject(activity: ReservationActivity)
    fun inject(activity: PhotoPreviewActivity)
    fun inject(activity: RidingVehicleActivity)
    fun inject(activity: VehicleActivity)
    /**
     * Likewise for the unlock managers: AxaUnlockManager has its own overload below, which also
     * fills the fields it inherits.
     */
    fun inject(abstractUnlockManager: AbstractUnlockManager)
    fun inject(axaUnlockManager: AxaUnlockManager)
    fun inject(bluetoothAxaFlow: BluetoothAxaFlow)
    fun inject(bluetoothLockService: BluetoothLockService)
    fun inject(bluetoothScooterFlow: BluetoothScooterFlow)
    fun inject(bluetoothScooterService: BluetoothScooterService)
}

/** The component of the application that this context belongs to. */
fun appComponentOf(context: Context): AppComponent =
    (context.applicationContext as SytaFenApplication).component

/**
 * Lets any Context, whether an activity, service or view context, write context.appComponent; the
 * cast inside appComponentOf throws ClassCastException when the application is not a
 * SytaFenApplication.
 */
val Context.appComponent: AppComponent
    get() = appComponentOf(this)
