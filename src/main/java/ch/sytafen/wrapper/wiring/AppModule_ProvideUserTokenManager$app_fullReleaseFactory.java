/*
 * Supplies a UserTokenManager by handing the PreferencesManager from its provider to the module's
 * provideUserTokenManager method on each get() call. Only a PreferencesManager is needed here,
 * unlike the reservations and vehicles manager factories, which also take a service.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.managers.UserTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserTokenManager$app_fullReleaseFactory implements Factory<UserTokenManager> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideUserTokenManager$app_fullReleaseFactory(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserTokenManager get() {
    // Resolves the PreferencesManager again on each call; whether that is the same instance
    // depends on the provider.
    return proxyProvideUserTokenManager(module, preferencesManagerProvider.get());
  }

  public static AppModule_ProvideUserTokenManager$app_fullReleaseFactory create(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideUserTokenManager$app_fullReleaseFactory(module, preferencesManagerProvider);
  }

  public static UserTokenManager proxyProvideUserTokenManager(AppModule instance,
      PreferencesManager preferencesManager) {
    // Usable without a factory instance when a PreferencesManager is already at hand; a null from
    // the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUserTokenManager(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
