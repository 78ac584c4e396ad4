/*
 * Creates a VehiclesManager from a VehiclesService and a PreferencesManager, each taken from its
 * own provider, by calling the module's provideVehiclesManager method. It has the same shape as
 * the reservations manager factory: no caching, and both providers are resolved on every get()
 * call.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.managers.VehiclesManager;
import ch.sytafen.wrapper.services.VehiclesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVehiclesManager$app_fullReleaseFactory implements Factory<VehiclesManager> {
  private final AppModule module;

  private final Provider<VehiclesService> vehiclesServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideVehiclesManager$app_fullReleaseFactory(AppModule module,
      Provider<VehiclesService> vehiclesServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.vehiclesServiceProvider = vehiclesServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public VehiclesManager get() {
    // Arguments are evaluated left to right, so the VehiclesService is fetched first and then the
    // PreferencesManager; a throw from either stops the call before the module runs.
    return proxyProvideVehiclesManager(module, vehiclesServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvideVehiclesManager$app_fullReleaseFactory create(AppModule module,
      Provider<VehiclesService> vehiclesServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideVehiclesManager$app_fullReleaseFactory(module, vehiclesServiceProvider, preferencesManagerProvider);
  }

  public static VehiclesManager proxyProvideVehiclesManager(AppModule instance,
      VehiclesService vehiclesService, PreferencesManager preferencesManager) {
    // A null from the module is turned into a NullPointerException with the message below, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideVehiclesManager(vehiclesService, preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
