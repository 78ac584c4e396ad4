/*
 * Assembles a BookingManager from a BookingService and a PreferencesManager, each taken from its
 * own provider, through the module's provideBookingManager$app_fullRelease. The module and both
 * providers are set at construction and are never reassigned. Every get() repeats both provider
 * lookups and the module call.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.BookingManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.services.BookingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a BookingManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideBookingManager$app_fullReleaseFactory implements Factory<BookingManager> {
  private final AppModule module;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideBookingManager$app_fullReleaseFactory(AppModule module,
      Provider<BookingService> bookingServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BookingManager get() {
    // The booking service is fetched first, then the preferences manager; if either lookup throws,
    // no manager is built.
    return proxyProvideBookingManager(module, bookingServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvideBookingManager$app_fullReleaseFactory create(AppModule module,
      Provider<BookingService> bookingServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // The argument order must match the constructor: the service provider first, then the
    // preferences provider.
    return new AppModule_ProvideBookingManager$app_fullReleaseFactory(module, bookingServiceProvider, preferencesManagerProvider);
  }

  public static BookingManager proxyProvideBookingManager(AppModule instance,
      BookingService bookingService, PreferencesManager preferencesManager) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBookingManager$app_fullRelease(bookingService, preferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
