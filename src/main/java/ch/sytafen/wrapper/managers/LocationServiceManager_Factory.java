/*
 * Builds LocationServiceManager instances for Dagger from a Provider of LocationManager.
 */
package ch.sytafen.wrapper.managers;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for LocationServiceManager's @Inject constructor.
 */
public final class LocationServiceManager_Factory implements Factory<LocationServiceManager> {
  /**
   * The provider is asked on every get(), so whether managers share one LocationManager is up to
   * that provider's scoping.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public LocationServiceManager_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationServiceManager get() {
    // Each call returns a new LocationServiceManager.
    return new LocationServiceManager(locationManagerProvider.get());
  }

  public static LocationServiceManager_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new LocationServiceManager_Factory(locationManagerProvider);
  }
}
