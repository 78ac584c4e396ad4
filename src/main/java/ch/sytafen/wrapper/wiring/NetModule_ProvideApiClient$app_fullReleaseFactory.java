/*
 * Supplies the `ApiClient` binding: the factory keeps the `NetModule` and the providers for
 * `Gson`, the user token manager and the language provider, and on each `get()` it fetches all
 * three and asks the module to build a client. It caches nothing itself; the component's
 * `DoubleCheck` wrapper is what ensures a single client.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.api.ApiClient;
import ch.sytafen.wrapper.helpers.LanguageProvider;
import ch.sytafen.wrapper.managers.UserTokenManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideApiClient$app_fullReleaseFactory implements Factory<ApiClient> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserTokenManager> userTokenManagerProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  public NetModule_ProvideApiClient$app_fullReleaseFactory(NetModule module,
      Provider<Gson> gsonProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public ApiClient get() {
    // Dependencies are pulled fresh from their providers on every call, and then the static helper
    // below is called.
    return provideApiClient(module, gsonProvider.get(), userTokenManagerProvider.get(), languageProviderProvider.get());
  }

  public static NetModule_ProvideApiClient$app_fullReleaseFactory create(NetModule module,
      Provider<Gson> gsonProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    return new NetModule_ProvideApiClient$app_fullReleaseFactory(module, gsonProvider, userTokenManagerProvider, languageProviderProvider);
  }

  public static ApiClient provideApiClient(NetModule instance, Gson gson,
      UserTokenManager userTokenManager, LanguageProvider languageProvider) {
    // A null client from the module is turned into a `NullPointerException` carrying this message,
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideApiClient$app_fullRelease(gson, userTokenManager, languageProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
