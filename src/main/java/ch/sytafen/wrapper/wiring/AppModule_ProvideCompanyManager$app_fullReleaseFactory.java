/*
 * Assembles a CompanyManager from a CompanyService and a PreferencesManager through the module's
 * provideCompanyManager$app_fullRelease. Each dependency has its own provider, stored at
 * construction. Every get() asks both providers again before calling the module, so the factory
 * holds no state beyond those references.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.managers.CompanyManager;
import ch.sytafen.wrapper.managers.PreferencesManager;
import ch.sytafen.wrapper.services.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a CompanyManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideCompanyManager$app_fullReleaseFactory implements Factory<CompanyManager> {
  private final AppModule module;

  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideCompanyManager$app_fullReleaseFactory(AppModule module,
      Provider<CompanyService> companyServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.companyServiceProvider = companyServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CompanyManager get() {
    // Left-to-right evaluation fetches the company service before the preferences manager; if
    // either lookup throws, the module is not called.
    return proxyProvideCompanyManager(module, companyServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvideCompanyManager$app_fullReleaseFactory create(AppModule module,
      Provider<CompanyService> companyServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Parameters follow the constructor's order exactly.
    return new AppModule_ProvideCompanyManager$app_fullReleaseFactory(module, companyServiceProvider, preferencesManagerProvider);
  }

  public static CompanyManager proxyProvideCompanyManager(AppModule instance,
      CompanyService companyService, PreferencesManager preferencesManager) {
    // Turns a null company manager into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCompanyManager$app_fullRelease(companyService, preferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
