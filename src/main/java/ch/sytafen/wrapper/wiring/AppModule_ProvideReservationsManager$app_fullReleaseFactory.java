/*
 * Builds a ReservationsManager on demand by fetching a ReservationsService and a
 * PreferencesManager from their providers and passing both to the module's
 * provideReservationsManager method. The factory holds no instance of its own, so every get() call
 * resolves both providers and invokes the module again.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.managers.ReservationsManager;
import ch.sytafen.wrapper.services.ReservationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReservationsManager$app_fullReleaseFactory implements Factory<ReservationsManager> {
  private final AppModule module;

  private final Provider<ReservationsService> reservationsServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideReservationsManager$app_fullReleaseFactory(
      AppModule module,
      Provider<ReservationsService> reservationsServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.reservationsServiceProvider = reservationsServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ReservationsManager get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // preferences provider, and if either throws, the module is never called.
    return proxyProvideReservationsManager(module, reservationsServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvideReservationsManager$app_fullReleaseFactory create(AppModule module,
      Provider<ReservationsService> reservationsServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideReservationsManager$app_fullReleaseFactory(module, reservationsServiceProvider, preferencesManagerProvider);
  }

  /**
   * Public and static, so it can be called with ready-made dependencies and no factory instance; a
   * null from the module becomes a NullPointerException with the message below.
   */
  public static ReservationsManager proxyProvideReservationsManager(AppModule instance,
      ReservationsService reservationsService, PreferencesManager preferencesManager) {
    return Preconditions.checkNotNull(instance.provideReservationsManager(reservationsService, preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
