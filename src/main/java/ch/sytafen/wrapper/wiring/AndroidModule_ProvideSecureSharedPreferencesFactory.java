/*
 * Hands out a SharedPreferences by calling the module's provideSecureSharedPreferences on every
 * get(), and fails fast if that call returns null.
 */
package ch.sytafen.wrapper.wiring;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that creates a SharedPreferences and provides that object
 */
public final class AndroidModule_ProvideSecureSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The module is fixed at construction and is the only source of the returned preferences, since
   * this factory takes no other inputs.
   */
  private final AndroidModule module;

  public AndroidModule_ProvideSecureSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSecureSharedPreferences(module);
  }

  public static AndroidModule_ProvideSecureSharedPreferencesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSecureSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSecureSharedPreferences(AndroidModule instance) {
    // A null result is turned into a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        instance.provideSecureSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
