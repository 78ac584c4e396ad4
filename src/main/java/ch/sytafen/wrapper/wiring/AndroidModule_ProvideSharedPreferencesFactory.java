/*
 * Hands out a SharedPreferences by calling the module's provideSharedPreferences, not the secure
 * variant, on each get(), and rejects a null result.
 */
package ch.sytafen.wrapper.wiring;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that creates a SharedPreferences and provides that object
 */
public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every call goes back to the module, so whether one instance is
    // reused is up to the module.
    return proxyProvideSharedPreferences(module);
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AndroidModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
