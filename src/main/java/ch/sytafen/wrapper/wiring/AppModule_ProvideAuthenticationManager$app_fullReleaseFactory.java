/*
 * Builds an AuthenticationManager by getting a UserTokenManager and an AuthenticationService from
 * their providers and passing both to the module's provideAuthenticationManager$app_fullRelease.
 * get() fetches both inputs each time it is called. The static proxy method makes the module call
 * and does the null check, so code that already holds both inputs can call it directly.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.AuthenticationManager;
import ch.sytafen.wrapper.managers.UserTokenManager;
import ch.sytafen.wrapper.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates an AuthenticationManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideAuthenticationManager$app_fullReleaseFactory implements Factory<AuthenticationManager> {
  private final AppModule module;

  private final Provider<UserTokenManager> userTokenManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AppModule_ProvideAuthenticationManager$app_fullReleaseFactory(AppModule module,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Java evaluates arguments left to right, so the token manager is fetched before the
    // authentication service; if either lookup throws, the module is not called.
    return proxyProvideAuthenticationManager(module, userTokenManagerProvider.get(), authenticationServiceProvider.get());
  }

  public static AppModule_ProvideAuthenticationManager$app_fullReleaseFactory create(
      AppModule module, Provider<UserTokenManager> userTokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AppModule_ProvideAuthenticationManager$app_fullReleaseFactory(module, userTokenManagerProvider, authenticationServiceProvider);
  }

  public static AuthenticationManager proxyProvideAuthenticationManager(AppModule instance,
      UserTokenManager userTokenManager, AuthenticationService authenticationService) {
    // A null result becomes a NullPointerException with the message below rather than an injected
    // null.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationManager$app_fullRelease(userTokenManager, authenticationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
