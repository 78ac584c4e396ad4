/*
 * Builds the app's object graph and hands it out. `initialize` creates one caching provider per
 * binding, each wrapping a module factory that is fed the providers it depends on, and nothing is
 * built until a provider's `get()` is first called. The `inject` methods fill the fields of
 * activities, services and Bluetooth helpers by passing cached instances to the matching
 * `MembersInjector` helpers, while the getters return single instances directly. Because every
 * provider is wrapped by `DoubleCheck`, each manager, service, `ApiClient` and system service is
 * built at most once per component and then shared. The BLE scanners are the exception: they are
 * requested from the `AppModule` again on each call.
 */
package ch.sytafen.wrapper.wiring;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.lifecycle.LiveData;

import ch.sytafen.wrapper.SytaFenApplication;
import ch.sytafen.wrapper.SytaFenApplication_MembersInjector;
import ch.sytafen.wrapper.activities.booking.BookActivity;
import ch.sytafen.wrapper.activities.booking.BookActivity_MembersInjector;
import ch.sytafen.wrapper.activities.info.InfoActivity;
import ch.sytafen.wrapper.activities.info.InfoActivity_MembersInjector;
import ch.sytafen.wrapper.activities.info.ProfileActivity;
import ch.sytafen.wrapper.activities.info.ProfileActivity_MembersInjector;
import ch.sytafen.wrapper.activities.info.ReferralActivity;
import ch.sytafen.wrapper.activities.info.ReferralActivity_MembersInjector;
import ch.sytafen.wrapper.activities.payments.AddCreditActivity;
import ch.sytafen.wrapper.activities.payments.AddCreditActivity_MembersInjector;
import ch.sytafen.wrapper.activities.pickers.BikePickerActivity;
import ch.sytafen.wrapper.activities.pickers.BikePickerActivity_MembersInjector;
import ch.sytafen.wrapper.activities.pickers.LocationPickerActivity;
import ch.sytafen.wrapper.activities.pickers.LocationPickerActivity_MembersInjector;
import ch.sytafen.wrapper.activities.pickers.SubCompanyPickerActivity;
import ch.sytafen.wrapper.activities.pickers.SubCompanyPickerActivity_MembersInjector;
import ch.sytafen.wrapper.activities.registration.BaseRegistrationActivity;
import ch.sytafen.wrapper.activities.registration.BaseRegistrationActivity_MembersInjector;
import ch.sytafen.wrapper.activities.reservation.ReservationActivity;
import ch.sytafen.wrapper.activities.reservation.ReservationActivity_MembersInjector;
import ch.sytafen.wrapper.activities.returnBike.PhotoPreviewActivity;
import ch.sytafen.wrapper.activities.returnBike.PhotoPreviewActivity_MembersInjector;
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity;
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity_MembersInjector;
import ch.sytafen.wrapper.activities.vehicles.VehicleActivity;
import ch.sytafen.wrapper.activities.vehicles.VehicleActivity_MembersInjector;
import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.bluetooth.AbstractUnlockManager;
import ch.sytafen.wrapper.bluetooth.AbstractUnlockManager_MembersInjector;
import ch.sytafen.wrapper.bluetooth.AxaUnlockManager;
import ch.sytafen.wrapper.bluetooth.AxaUnlockManager_MembersInjector;
import ch.sytafen.wrapper.bluetooth.BleScanner;
import ch.sytafen.wrapper.bluetooth.BluetoothAxaFlow;
import ch.sytafen.wrapper.bluetooth.BluetoothAxaFlow_MembersInjector;
import ch.sytafen.wrapper.bluetooth.BluetoothLockService;
import ch.sytafen.wrapper.bluetooth.BluetoothLockService_MembersInjector;
import ch.sytafen.wrapper.bluetooth.BluetoothScooterFlow;
import ch.sytafen.wrapper.bluetooth.BluetoothScooterFlow_MembersInjector;
import ch.sytafen.wrapper.bluetooth.BluetoothScooterService;
import ch.sytafen.wrapper.bluetooth.BluetoothScooterService_MembersInjector;
import ch.sytafen.wrapper.bluetooth.LegacyBleScanner;
import ch.sytafen.wrapper.helpers.LanguageProvider_Factory;
import ch.sytafen.wrapper.helpers.StripeInitializer;
import ch.sytafen.wrapper.managers.AuthenticationManager;
import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.CameraManager;
import ch.sytafen.wrapper.managers.CompanyManager;
import ch.sytafen.wrapper.managers.LocationServiceManager;
import ch.sytafen.wrapper.managers.LocationServiceManager_Factory;
import ch.sytafen.wrapper.managers.NotificationsManager;
import ch.sytafen.wrapper.managers.PaymentManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.managers.ReferralManager;
import ch.sytafen.wrapper.managers.ReservationsManager;
import ch.sytafen.wrapper.managers.UserAccountManager;
import ch.sytafen.wrapper.managers.UserTokenManager;
import ch.sytafen.wrapper.managers.VehiclesManager;
import ch.sytafen.wrapper.pushNotifications.PushMessagesManager;
import ch.sytafen.wrapper.services.AuthenticationService;
import ch.sytafen.wrapper.services.BikesService;
import ch.sytafen.wrapper.services.BookingService;
import ch.sytafen.wrapper.services.CompanyService;
import ch.sytafen.wrapper.services.PushMessagesService;
import ch.sytafen.wrapper.services.ReferralService;
import ch.sytafen.wrapper.services.ReservationsService;
import ch.sytafen.wrapper.services.StripeService;
import ch.sytafen.wrapper.services.UserAccountService;
import ch.sytafen.wrapper.services.VehiclesService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every instance comes from `builder()`, so all objects built through one component share the same
 * singletons, while a second component would build its own set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in `initialize` and never reassigned afterwards. Each one
   * holds a `DoubleCheck` wrapper, whose first `get()` runs the factory and whose later calls
   * return that same object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSecureSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PreferencesManager> providePreferencesManager$app_fullReleaseProvider;

  private Provider<UserTokenManager> provideUserTokenManager$app_fullReleaseProvider;

  private Provider<ApiClient> provideApiClient$app_fullReleaseProvider;

  private Provider<UserAccountService> provideUserAccountService$app_fullReleaseProvider;

  private Provider<UserAccountManager> provideUserAccountManager$app_fullReleaseProvider;

  private Provider<BookingService> provideBookingService$app_fullReleaseProvider;

  private Provider<BookingManager> provideBookingManager$app_fullReleaseProvider;

  private Provider<PushMessagesService> providePushMessagesService$app_fullReleaseProvider;

  private Provider<PushMessagesManager> providePushMessagesManager$app_fullReleaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NotificationManager> provideAndroidNotificationManagerProvider;

  private Provider<NotificationsManager> provideNotificationsManager$app_fullReleaseProvider;

  private Provider<CompanyService> provideCompanyService$app_fullReleaseProvider;

  private Provider<CompanyManager> provideCompanyManager$app_fullReleaseProvider;

  private Provider<CameraManager> provideCameraManager$app_fullReleaseProvider;

  private Provider<VehiclesService> provideVehiclesService$app_fullReleaseProvider;

  private Provider<VehiclesManager> provideVehiclesManager$app_fullReleaseProvider;

  private Provider<ReservationsService> provideReservationsService$app_fullReleaseProvider;

  private Provider<ReservationsManager> provideReservationsManager$app_fullReleaseProvider;

  private Provider<StripeService> provideStripeService$app_fullReleaseProvider;

  private Provider<StripeInitializer> provideStripeInitializer$app_fullReleaseProvider;

  private Provider<PaymentManager> providePaymentManager$app_fullReleaseProvider;

  private Provider<AuthenticationService> provideAuthenticationService$app_fullReleaseProvider;

  private Provider<AuthenticationManager> provideAuthenticationManager$app_fullReleaseProvider;

  /**
   * The adapter is obtained through the Bluetooth manager provider below, so asking for the
   * adapter may first create the manager.
   */
  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Built straight from its own factory with only the location manager as input, rather than
   * through the `AppModule` like most bindings.
   */
  private Provider<LocationServiceManager> locationServiceManagerProvider;

  private Provider<BikesService> provideBikesService$app_fullReleaseProvider;

  private Provider<ReferralService> provideReferralService$app_fullReleaseProvider;

  private Provider<ReferralManager> provideReferralManager$app_fullReleaseProvider;

  /**
   * Kept after construction because `createBleScanner` and `getLegacyBleScanner` call into the
   * module on every request instead of going through a cached provider.
   */
  private final AppModule appModule;

  /**
   * Only reachable through `Builder.build()`, which has already checked that the Android and net
   * modules are non-null and has supplied a default `AppModule` if none was set.
   */
  private DaggerAppComponent(AndroidModule androidModuleParam, AppModule appModuleParam, NetModule netModuleParam) {
    this.appModule = appModuleParam;
    // Must run before any inject or getter method, since those read the provider fields and would
    // hit null fields otherwise.
    initialize(androidModuleParam, appModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call asks the module for a scanner again, passing the shared adapter. Both
   * `injectAbstractUnlockManager` and `injectAxaUnlockManager` call this, so two injected unlock
   * managers each get their own scanner from the module.
   */
  private BleScanner createBleScanner() {
    return AppModule_ProvideBleScanner$app_fullReleaseFactory.provideBleScanner$app_fullRelease(appModule, provideBluetoothAdapterProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AndroidModule androidModuleParam, final AppModule appModuleParam,
      final NetModule netModuleParam) {
    // Order matters throughout this method. A factory captures the provider objects it is given at
    // the moment it is created, so each provider must be assigned before a later line passes it
    // on. Moving a line above one of its dependencies would hand the factory a null field.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam));
    this.provideSecureSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSecureSharedPreferencesFactory.create(androidModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Depends on both preference stores and `Gson`, all three of which are assigned just above.
    // This one instance is later shared by the token manager and by the booking, company, vehicles
    // and reservations managers.
    this.providePreferencesManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvidePreferencesManager$app_fullReleaseFactory.create(appModuleParam, provideSharedPreferencesProvider, provideSecureSharedPreferencesProvider, provideGsonProvider));
    this.provideUserTokenManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideUserTokenManager$app_fullReleaseFactory.create(appModuleParam, providePreferencesManager$app_fullReleaseProvider));
    // The `LanguageProvider` factory is not wrapped in `DoubleCheck`, so it is not cached here.
    // Because the `ApiClient` around it is cached, the factory is only asked for a language
    // provider once, when the first `get()` on this provider builds the client.
    this.provideApiClient$app_fullReleaseProvider = DoubleCheck.provider(NetModule_ProvideApiClient$app_fullReleaseFactory.create(netModuleParam, provideGsonProvider, provideUserTokenManager$app_fullReleaseProvider, LanguageProvider_Factory.create()));
    // Each API-backed service from here on receives the same `ApiClient` provider, so all of them
    // share one client and, through it, one token manager.
    this.provideUserAccountService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideUserAccountService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideUserAccountManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideUserAccountManager$app_fullReleaseFactory.create(appModuleParam, provideUserAccountService$app_fullReleaseProvider));
    this.provideBookingService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideBookingService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideBookingManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideBookingManager$app_fullReleaseFactory.create(appModuleParam, provideBookingService$app_fullReleaseProvider, providePreferencesManager$app_fullReleaseProvider));
    this.providePushMessagesService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvidePushMessagesService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.providePushMessagesManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvidePushMessagesManager$app_fullReleaseFactory.create(appModuleParam, providePushMessagesService$app_fullReleaseProvider));
    // `Context` is first needed here by the notifications manager. The camera manager and Stripe
    // initializer below reuse this same provider.
    this.provideContextProvider = DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(androidModuleParam));
    this.provideAndroidNotificationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideAndroidNotificationManagerFactory.create(androidModuleParam));
    this.provideNotificationsManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideNotificationsManager$app_fullReleaseFactory.create(appModuleParam, provideContextProvider, provideAndroidNotificationManagerProvider));
    this.provideCompanyService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideCompanyService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideCompanyManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideCompanyManager$app_fullReleaseFactory.create(appModuleParam, provideCompanyService$app_fullReleaseProvider, providePreferencesManager$app_fullReleaseProvider));
    this.provideCameraManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideCameraManager$app_fullReleaseFactory.create(appModuleParam, provideContextProvider));
    this.provideVehiclesService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideVehiclesService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideVehiclesManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideVehiclesManager$app_fullReleaseFactory.create(appModuleParam, provideVehiclesService$app_fullReleaseProvider, providePreferencesManager$app_fullReleaseProvider));
    this.provideReservationsService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideReservationsService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideReservationsManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideReservationsManager$app_fullReleaseFactory.create(appModuleParam, provideReservationsService$app_fullReleaseProvider, providePreferencesManager$app_fullReleaseProvider));
    this.provideStripeService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideStripeService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    // `StripeInitializer` and `PaymentManager` receive the same `StripeService` provider, so both
    // end up holding the one shared service instance.
    this.provideStripeInitializer$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideStripeInitializer$app_fullReleaseFactory.create(appModuleParam, provideContextProvider, provideStripeService$app_fullReleaseProvider));
    this.providePaymentManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvidePaymentManager$app_fullReleaseFactory.create(appModuleParam, provideStripeService$app_fullReleaseProvider, provideStripeInitializer$app_fullReleaseProvider));
    this.provideAuthenticationService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    // Shares the token manager instance with the `ApiClient`, as both were given the same cached
    // provider.
    this.provideAuthenticationManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationManager$app_fullReleaseFactory.create(appModuleParam, provideUserTokenManager$app_fullReleaseProvider, provideAuthenticationService$app_fullReleaseProvider));
    // The inner assignment stores the Bluetooth manager provider in its field and also passes it
    // to the adapter factory in one expression. The manager field is therefore set before the
    // adapter provider exists, and both reach the same cached manager.
    this.provideBluetoothAdapterProvider = DoubleCheck.provider(AndroidModule_ProvideBluetoothAdapterFactory.create(androidModuleParam, provideBluetoothManagerProvider = DoubleCheck.provider(AndroidModule_ProvideBluetoothManagerFactory.create(androidModuleParam))));
    this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModuleParam));
    // Created after its location manager provider on the line above, for the same ordering reason
    // as every other dependent provider.
    this.locationServiceManagerProvider = DoubleCheck.provider(LocationServiceManager_Factory.create(provideLocationManagerProvider));
    this.provideBikesService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideBikesService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideReferralService$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideReferralService$app_fullReleaseFactory.create(appModuleParam, provideApiClient$app_fullReleaseProvider));
    this.provideReferralManager$app_fullReleaseProvider = DoubleCheck.provider(AppModule_ProvideReferralManager$app_fullReleaseFactory.create(appModuleParam, provideReferralService$app_fullReleaseProvider));
  }

  /**
   * Injects the two fields declared on the abstract unlock manager: the shared adapter and a newly
   * requested scanner.
   */
  private AbstractUnlockManager injectAbstractUnlockManager(AbstractUnlockManager instance) {
    AbstractUnlockManager_MembersInjector.injectBluetoothAdapter(instance, provideBluetoothAdapterProvider.get());
    // A fresh scanner per injected instance, since `createBleScanner` bypasses caching.
    AbstractUnlockManager_MembersInjector.injectBleScanner(instance, createBleScanner());
    return instance;
  }

  /**
   * Both values come from cached providers, so the activity receives the same company and payment
   * managers as every other consumer.
   */
  private AddCreditActivity injectAddCreditActivity(AddCreditActivity instance) {
    AddCreditActivity_MembersInjector.injectCompanyManager(instance, provideCompanyManager$app_fullReleaseProvider.get());
    AddCreditActivity_MembersInjector.injectPaymentManager(instance, providePaymentManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Repeats the two abstract-class injections before adding the Axa-specific preferences manager,
   * so the superclass fields are filled exactly as in `injectAbstractUnlockManager`.
   */
  private AxaUnlockManager injectAxaUnlockManager(AxaUnlockManager instance) {
    AbstractUnlockManager_MembersInjector.injectBluetoothAdapter(instance, provideBluetoothAdapterProvider.get());
    AbstractUnlockManager_MembersInjector.injectBleScanner(instance, createBleScanner());
    AxaUnlockManager_MembersInjector.injectPreferencesManager(instance, providePreferencesManager$app_fullReleaseProvider.get());
    return instance;
  }

  private BaseRegistrationActivity injectBaseRegistrationActivity(BaseRegistrationActivity instance) {
    BaseRegistrationActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManager$app_fullReleaseProvider.get());
    return instance;
  }

  private BikePickerActivity injectBikePickerActivity(BikePickerActivity instance) {
    BikePickerActivity_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * The notifications and booking managers passed here are the same instances the application and
   * activities receive.
   */
  private BluetoothAxaFlow injectBluetoothAxaFlow(BluetoothAxaFlow instance) {
    BluetoothAxaFlow_MembersInjector.injectNotificationsManager(instance, provideNotificationsManager$app_fullReleaseProvider.get());
    BluetoothAxaFlow_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Five fields, including the location service manager and bikes service, all taken from cached
   * providers. A first call therefore triggers construction of any of them not yet built, such as
   * the `ApiClient` behind the booking manager and bikes service.
   */
  private BluetoothLockService injectBluetoothLockService(BluetoothLockService instance) {
    BluetoothLockService_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    BluetoothLockService_MembersInjector.injectBluetoothAdapter(instance, provideBluetoothAdapterProvider.get());
    BluetoothLockService_MembersInjector.injectLocationServiceManager(instance, locationServiceManagerProvider.get());
    BluetoothLockService_MembersInjector.injectPreferencesManager(instance, providePreferencesManager$app_fullReleaseProvider.get());
    BluetoothLockService_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  private BluetoothScooterFlow injectBluetoothScooterFlow(BluetoothScooterFlow instance) {
    BluetoothScooterFlow_MembersInjector.injectNotificationsManager(instance, provideNotificationsManager$app_fullReleaseProvider.get());
    BluetoothScooterFlow_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Receives the same five dependencies, in the same order, as `BluetoothLockService`.
   */
  private BluetoothScooterService injectBluetoothScooterService(BluetoothScooterService instance) {
    BluetoothScooterService_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    BluetoothScooterService_MembersInjector.injectBluetoothAdapter(instance, provideBluetoothAdapterProvider.get());
    BluetoothScooterService_MembersInjector.injectLocationServiceManager(instance, locationServiceManagerProvider.get());
    BluetoothScooterService_MembersInjector.injectPreferencesManager(instance, providePreferencesManager$app_fullReleaseProvider.get());
    BluetoothScooterService_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Injects the largest dependency set in this component. The first injection of this activity can
   * therefore build much of the graph, including the `ApiClient`, the push messages manager and
   * the reservations manager.
   */
  private BookActivity injectBookActivity(BookActivity instance) {
    BookActivity_MembersInjector.injectCompanyManager(instance, provideCompanyManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectUserAccountManager(instance, provideUserAccountManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectPreferences(instance, providePreferencesManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectPushMessagesManager(instance, providePushMessagesManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectReservationsManager(instance, provideReservationsManager$app_fullReleaseProvider.get());
    BookActivity_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    // Calls the same preferences provider as the `injectPreferences` line above, so both fields
    // end up referring to one identical `PreferencesManager` object.
    BookActivity_MembersInjector.injectSecondaryPreferences(instance, providePreferencesManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * The company, payment, preferences and authentication managers are resolved immediately. The
   * booking manager is wrapped around the cached provider, so its first `get()` returns the
   * app-wide `BookingManager`, building it only if nothing else has done so already.
   */
  private InfoActivity injectInfoActivity(InfoActivity instance) {
    InfoActivity_MembersInjector.injectCompanyManager(instance, provideCompanyManager$app_fullReleaseProvider.get());
    // booking manager is handed over lazily
    InfoActivity_MembersInjector.injectBookingManager(instance, DoubleCheck.lazy(provideBookingManager$app_fullReleaseProvider));
    InfoActivity_MembersInjector.injectPaymentManager(instance, providePaymentManager$app_fullReleaseProvider.get());
    InfoActivity_MembersInjector.injectPreferencesManager(instance, providePreferencesManager$app_fullReleaseProvider.get());
    InfoActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManager$app_fullReleaseProvider.get());
    return instance;
  }

  private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
    LocationPickerActivity_MembersInjector.injectUserAccountManager(instance, provideUserAccountManager$app_fullReleaseProvider.get());
    LocationPickerActivity_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * The camera manager comes from a cached provider built from the application `Context`, so it is
   * the same instance that `getCameraManager` returns.
   */
  private PhotoPreviewActivity injectPhotoPreviewActivity(PhotoPreviewActivity instance) {
    PhotoPreviewActivity_MembersInjector.injectBookingManager(instance, provideBookingManager$app_fullReleaseProvider.get());
    PhotoPreviewActivity_MembersInjector.injectCameraManager(instance, provideCameraManager$app_fullReleaseProvider.get());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectUserAccountManager(instance, provideUserAccountManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Requesting the referral manager builds the referral service, and through it the shared
   * `ApiClient`, on first use.
   */
  private ReferralActivity injectReferralActivity(ReferralActivity instance) {
    ReferralActivity_MembersInjector.injectReferralManager(instance, provideReferralManager$app_fullReleaseProvider.get());
    ReferralActivity_MembersInjector.injectUserAccountManager(instance, provideUserAccountManager$app_fullReleaseProvider.get());
    return instance;
  }

  private ReservationActivity injectReservationActivity(ReservationActivity instance) {
    ReservationActivity_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  private RidingVehicleActivity injectRidingVehicleActivity(RidingVehicleActivity instance) {
    RidingVehicleActivity_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  private SubCompanyPickerActivity injectSubCompanyPickerActivity(SubCompanyPickerActivity instance) {
    SubCompanyPickerActivity_MembersInjector.injectCompanyManager(instance, provideCompanyManager$app_fullReleaseProvider.get());
    return instance;
  }

  /**
   * Gives the application object the same notifications manager that the Bluetooth flows receive.
   */
  private SytaFenApplication injectSytaFenApplication(SytaFenApplication instance) {
    SytaFenApplication_MembersInjector.injectNotificationsManager(instance, provideNotificationsManager$app_fullReleaseProvider.get());
    return instance;
  }

  private VehicleActivity injectVehicleActivity(VehicleActivity instance) {
    VehicleActivity_MembersInjector.injectBikesService(instance, provideBikesService$app_fullReleaseProvider.get());
    return instance;
  }

  @Override
  public void inject(RidingVehicleActivity activity) {
    injectRidingVehicleActivity(activity);
  }

  @Override
  public AuthenticationManager getAuthenticationManager() {
    return provideAuthenticationManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(PhotoPreviewActivity activity) {
    injectPhotoPreviewActivity(activity);
  }

  @Override
  public UserTokenManager getUserTokenManager() {
    return provideUserTokenManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public CompanyManager getCompanyManager() {
    return provideCompanyManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(AxaUnlockManager axaUnlockManager) {
    injectAxaUnlockManager(axaUnlockManager);
  }

  @Override
  public void inject(BluetoothLockService bluetoothLockService) {
    injectBluetoothLockService(bluetoothLockService);
  }

  @Override
  public void inject(ReferralActivity activity) {
    injectReferralActivity(activity);
  }

  @Override
  public LegacyBleScanner getLegacyBleScanner() {
    // Uncached like `createBleScanner`: each call goes back to the module with the shared adapter,
    // so callers should not expect to get the same scanner twice.
    return AppModule_ProvideLegacyBleScanner$app_fullReleaseFactory.provideLegacyBleScanner$app_fullRelease(appModule, provideBluetoothAdapterProvider.get());
  }

  @Override
  public PreferencesManager getPreferencesManager() {
    return providePreferencesManager$app_fullReleaseProvider.get();
  }

  @Override
  public NotificationsManager getNotificationsManager() {
    return provideNotificationsManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(BookActivity activity) {
    injectBookActivity(activity);
  }

  @Override
  public void inject(LocationPickerActivity activity) {
    injectLocationPickerActivity(activity);
  }

  @Override
  public CameraManager getCameraManager() {
    return provideCameraManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(BluetoothAxaFlow bluetoothAxaFlow) {
    injectBluetoothAxaFlow(bluetoothAxaFlow);
  }

  @Override
  public void inject(InfoActivity activity) {
    injectInfoActivity(activity);
  }

  @Override
  public void inject(BaseRegistrationActivity activity) {
    injectBaseRegistrationActivity(activity);
  }

  @Override
  public ReservationsManager getReservationsManager() {
    return provideReservationsManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(VehicleActivity activity) {
    injectVehicleActivity(activity);
  }

  @Override
  public void inject(ReservationActivity activity) {
    injectReservationActivity(activity);
  }

  @Override
  public UserAccountManager getUserAccountManager() {
    return provideUserAccountManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(SubCompanyPickerActivity activity) {
    injectSubCompanyPickerActivity(activity);
  }

  @Override
  public void inject(BluetoothScooterFlow bluetoothScooterFlow) {
    injectBluetoothScooterFlow(bluetoothScooterFlow);
  }

  @Override
  public PushMessagesManager getPushMessagesManager() {
    return providePushMessagesManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(BikePickerActivity activity) {
    injectBikePickerActivity(activity);
  }

  @Override
  public void inject(SytaFenApplication sytaFenApplication) {
    injectSytaFenApplication(sytaFenApplication);
  }

  @Override
  public VehiclesManager getVehiclesManager() {
    return provideVehiclesManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(BluetoothScooterService bluetoothScooterService) {
    injectBluetoothScooterService(bluetoothScooterService);
  }

  @Override
  public void inject(AddCreditActivity activity) {
    injectAddCreditActivity(activity);
  }

  @Override
  public BookingManager getBookingManager() {
    return provideBookingManager$app_fullReleaseProvider.get();
  }

  @Override
  public PaymentManager getPaymentManager() {
    return providePaymentManager$app_fullReleaseProvider.get();
  }

  @Override
  public void inject(AbstractUnlockManager abstractUnlockManager) {
    injectAbstractUnlockManager(abstractUnlockManager);
  }

  /**
   * The ApiClient's availability, filled from the API's status call while it is observed.
   */
  @Override
  public LiveData<Boolean> getApiAvailability() {
    // Calling this builds the `ApiClient`, along with `Gson` and the preference and token
    // managers, if they do not exist yet, and then returns the client's own availability data.
    return provideApiClient$app_fullReleaseProvider.get().getAvailability();
  }

  /**
   * Collects the three modules before construction. Each setter rejects null immediately, and
   * `build()` checks which modules are still missing.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder androidModule(AndroidModule androidModule) {
      // `Preconditions.checkNotNull` throws `NullPointerException` right away, so a null module
      // fails at the setter rather than later in `build()`.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Android and net modules have no fallback. If either was never set, `checkBuilderRequirement`
     * throws `IllegalStateException` naming the missing class.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // Only the `AppModule` gets a default, created with its no-argument constructor when the
      // caller never supplied one.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      // Each call returns a new component with its own provider set, so calling `build()` twice
      // yields two separate graphs of singletons.
      return new DaggerAppComponent(androidModule, appModule, netModule);
    }

    public Builder netModule(NetModule netModule) {
      // Stored only after the null check, just like the other two setters, and returning the
      // builder so calls can be chained.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
