/*
 * Builds the app's object graph for Dagger: one Gson, one PreferencesManager, and for each backend
 * area a service that wraps the shared ApiClient plus a manager that combines that service with
 * preferences or other managers. Nearly every provider is scoped to the component, so the token
 * held by UserTokenManager, the values in PreferencesManager and the StripeService used by both
 * StripeInitializer and PaymentManager are each one shared instance. ApiClient is not built here;
 * NetModule builds it from this module's Gson and UserTokenManager.
 */
package ch.sytafen.wrapper.wiring

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import ch.sytafen.wrapper.api.ApiClient
import ch.sytafen.wrapper.bluetooth.BleScanner
import ch.sytafen.wrapper.bluetooth.LegacyBleScanner
import ch.sytafen.wrapper.helpers.StripeInitializer
import ch.sytafen.wrapper.managers.AuthenticationManager
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.CameraManager
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.NotificationsManager
import ch.sytafen.wrapper.managers.PaymentManager
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.managers.ReferralManager
import ch.sytafen.wrapper.managers.ReservationsManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.managers.UserTokenManager
import ch.sytafen.wrapper.managers.VehiclesManager
import ch.sytafen.wrapper.pushNotifications.PushMessagesManager
import ch.sytafen.wrapper.services.AuthenticationService
import ch.sytafen.wrapper.services.BikesService
import ch.sytafen.wrapper.services.BookingService
import ch.sytafen.wrapper.services.CompanyService
import ch.sytafen.wrapper.services.PushMessagesService
import ch.sytafen.wrapper.services.ReferralService
import ch.sytafen.wrapper.services.ReservationsService
import ch.sytafen.wrapper.services.StripeService
import ch.sytafen.wrapper.services.UserAccountService
import ch.sytafen.wrapper.services.VehiclesService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's managers and services. The two BLE scanners are not singletons.
 */
@Module
class AppModule {

    /**
     * The same Gson also goes to ApiClient in NetModule, so stored preferences and API bodies use
     * one serializer.
     */
    @Provides
    @Singleton
    fun provideGson() = Gson()

    /**
     * The token, booking, company, vehicle and reservation managers all receive this instance, so
     * a value written through one of them is read by the others.
     */
    @Provides
    @Singleton
    internal fun providePreferencesManager(sharedPreferences: SharedPreferences, secureSharedPreferences: SharedPreferences, gson: Gson) =
        PreferencesManager(sharedPreferences, secureSharedPreferences, gson)

    /**
     * NetModule hands this same instance to ApiClient, so setting its token, as the tests do,
     * changes the credentials of every request that follows.
     */
    @Provides
    @Singleton
    fun provideUserTokenManager(preferencesManager: PreferencesManager) = UserTokenManager(preferencesManager)

    @Provides
    @Singleton
    internal fun provideAuthenticationService(apiClient: ApiClient) = AuthenticationService(apiClient)

    /**
     * Shares its UserTokenManager with ApiClient, so both work with the same token.
     */
    @Provides
    @Singleton
    internal fun provideAuthenticationManager(userTokenManager: UserTokenManager, authenticationService: AuthenticationService) =
        AuthenticationManager(userTokenManager, authenticationService)

    @Provides
    @Singleton
    fun provideUserAccountService(apiClient: ApiClient) = UserAccountService(apiClient)

    /**
     * UserAccountManager's fetchAccount answers through a callback with a ServiceResponse, which
     * StartRoutesTest checks after a logout.
     */
    @Provides
    @Singleton
    fun provideUserAccountManager(userAccountService: UserAccountService) = UserAccountManager(userAccountService)

    @Provides
    @Singleton
    internal fun provideBookingService(apiClient: ApiClient) = BookingService(apiClient)

    @Provides
    @Singleton
    internal fun provideBookingManager(bookingService: BookingService, preferencesManager: PreferencesManager) =
        BookingManager(bookingService, preferencesManager)

    @Provides
    @Singleton
    internal fun provideCompanyService(apiClient: ApiClient) = CompanyService(apiClient)

    @Provides
    @Singleton
    internal fun provideCompanyManager(companyService: CompanyService, preferencesManager: PreferencesManager) =
        CompanyManager(companyService, preferencesManager)

    @Provides
    @Singleton
    internal fun providePushMessagesService(apiClient: ApiClient) = PushMessagesService(apiClient)

    @Provides
    @Singleton
    internal fun providePushMessagesManager(pushMessagesService: PushMessagesService) = PushMessagesManager(pushMessagesService)

    /**
     * StartTest checks that the application holds this manager and that the
     * NotificationsManager.CHANNEL_ID channel exists after start.
     */
    @Provides
    @Singleton
    internal fun provideNotificationsManager(context: Context, notificationManager: NotificationManager) =
        NotificationsManager(context, notificationManager)

    @Provides
    @Singleton
    internal fun provideCameraManager(context: Context) = CameraManager(context)

    @Provides
    @Singleton
    fun provideVehiclesService(apiClient: ApiClient) = VehiclesService(apiClient)

    @Provides
    @Singleton
    fun provideVehiclesManager(vehiclesService: VehiclesService, preferencesManager: PreferencesManager) =
        VehiclesManager(vehiclesService, preferencesManager)

    @Provides
    @Singleton
    fun provideReservationsService(apiClient: ApiClient) = ReservationsService(apiClient)

    @Provides
    @Singleton
    fun provideReservationsManager(reservationsService: ReservationsService, preferencesManager: PreferencesManager) =
        ReservationsManager(reservationsService, preferencesManager)

    /**
     * This one StripeService feeds both StripeInitializer and PaymentManager.
     */
    @Provides
    @Singleton
    fun provideStripeService(apiClient: ApiClient) = StripeService(apiClient)

    @Provides
    @Singleton
    fun provideStripeInitializer(context: Context, stripeService: StripeService) = StripeInitializer(context, stripeService)

    @Provides
    @Singleton
    internal fun providePaymentManager(stripeService: StripeService, stripeInitializer: StripeInitializer) =
        PaymentManager(stripeService, stripeInitializer)

    /**
     * No provider here takes BikesService, so callers can only receive it by injecting it
     * themselves.
     */
    @Provides
    @Singleton
    internal fun provideBikesService(apiClient: ApiClient) = BikesService(apiClient)

    @Provides
    @Singleton
    internal fun provideReferralService(apiClient: ApiClient) = ReferralService(apiClient)

    @Provides
    @Singleton
    internal fun provideReferralManager(referralService: ReferralService) = ReferralManager(referralService)

    /**
     * Without a scope, each injection point gets its own BleScanner, and every one of them wraps
     * the BluetoothAdapter that the graph supplies.
     */
    @Provides
    internal fun provideBleScanner(bluetoothAdapter: BluetoothAdapter) = BleScanner(bluetoothAdapter)

    /**
     * Like the BLE scanner, each request gets a fresh LegacyBleScanner.
     */
    @Provides
    internal fun provideLegacyBleScanner(bluetoothAdapter: BluetoothAdapter) = LegacyBleScanner(bluetoothAdapter)
}
