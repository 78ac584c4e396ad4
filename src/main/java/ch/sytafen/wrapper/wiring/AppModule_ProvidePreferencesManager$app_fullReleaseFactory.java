/*
 * Builds a PreferencesManager from two SharedPreferences and a Gson through the module's
 * providePreferencesManager$app_fullRelease. get() takes the plain preferences, then the secure
 * ones, then Gson from their providers; the static proxy makes the module call and does the null
 * check. Nothing is cached, so each get() repeats all three lookups.
 */
package ch.sytafen.wrapper.wiring;

import android.content.SharedPreferences;

import ch.sytafen.wrapper.managers.PreferencesManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a PreferencesManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvidePreferencesManager$app_fullReleaseFactory implements Factory<PreferencesManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This field has the same type as the one above, so the compiler cannot catch the two being
   * swapped; the constructor and create keep plain and secure preferences apart by position alone.
   */
  private final Provider<SharedPreferences> secureSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePreferencesManager$app_fullReleaseFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.secureSharedPreferencesProvider = secureSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesManager get() {
    // The order here must match the proxy's parameters, plain then secure, or the manager would
    // receive them reversed.
    return proxyProvidePreferencesManager(module, sharedPreferencesProvider.get(), secureSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidePreferencesManager$app_fullReleaseFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePreferencesManager$app_fullReleaseFactory(module, sharedPreferencesProvider, secureSharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesManager proxyProvidePreferencesManager(AppModule instance,
      SharedPreferences sharedPreferences, SharedPreferences secureSharedPreferences, Gson gson) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePreferencesManager$app_fullRelease(sharedPreferences, secureSharedPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
