/*
 * Builds a ReferralManager by passing the ReferralService from its provider to the module's
 * provideReferralManager$app_fullRelease, and rejects a null result.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.ReferralManager;
import ch.sytafen.wrapper.services.ReferralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a ReferralManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideReferralManager$app_fullReleaseFactory implements Factory<ReferralManager> {
  private final AppModule module;

  /**
   * This is the only dependency, and it is consulted on every get() before the module is called.
   */
  private final Provider<ReferralService> referralServiceProvider;

  public AppModule_ProvideReferralManager$app_fullReleaseFactory(AppModule module,
      Provider<ReferralService> referralServiceProvider) {
    this.module = module;
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public ReferralManager get() {
    // Each call repeats the lookup and the module call; whether one manager is shared depends on
    // the module and on how the providers are bound.
    return proxyProvideReferralManager(module, referralServiceProvider.get());
  }

  public static AppModule_ProvideReferralManager$app_fullReleaseFactory create(AppModule module,
      Provider<ReferralService> referralServiceProvider) {
    // Arguments match the constructor's.
    return new AppModule_ProvideReferralManager$app_fullReleaseFactory(module, referralServiceProvider);
  }

  public static ReferralManager proxyProvideReferralManager(AppModule instance,
      ReferralService referralService) {
    // Throws NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideReferralManager$app_fullRelease(referralService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
