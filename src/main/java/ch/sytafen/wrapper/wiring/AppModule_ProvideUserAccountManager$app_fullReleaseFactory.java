/*
 * Supplies a UserAccountManager by fetching a UserAccountService from its provider and passing it
 * to the module's provideUserAccountManager method each time get() runs. Nothing is cached here,
 * so whether instances are shared is decided by the provider and the module.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.UserAccountManager;
import ch.sytafen.wrapper.services.UserAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAccountManager$app_fullReleaseFactory implements Factory<UserAccountManager> {
  private final AppModule module;

  private final Provider<UserAccountService> userAccountServiceProvider;

  public AppModule_ProvideUserAccountManager$app_fullReleaseFactory(AppModule module,
      Provider<UserAccountService> userAccountServiceProvider) {
    this.module = module;
    this.userAccountServiceProvider = userAccountServiceProvider;
  }

  @Override
  public UserAccountManager get() {
    return proxyProvideUserAccountManager(module, userAccountServiceProvider.get());
  }

  public static AppModule_ProvideUserAccountManager$app_fullReleaseFactory create(AppModule module,
      Provider<UserAccountService> userAccountServiceProvider) {
    // Gives the same object as the public constructor; the arguments are stored as given, with no
    // null check.
    return new AppModule_ProvideUserAccountManager$app_fullReleaseFactory(module, userAccountServiceProvider);
  }

  public static UserAccountManager proxyProvideUserAccountManager(AppModule instance,
      UserAccountService userAccountService) {
    // A null return is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideUserAccountManager(userAccountService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
