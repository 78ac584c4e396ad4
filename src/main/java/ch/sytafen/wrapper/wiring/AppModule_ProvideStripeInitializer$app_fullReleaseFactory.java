/*
 * Supplies a StripeInitializer by pulling a Context and a StripeService from their providers on
 * each get() call and passing both to the module's provideStripeInitializer method, with no
 * caching in this class.
 */
package ch.sytafen.wrapper.wiring;

import android.content.Context;

import ch.sytafen.wrapper.helpers.StripeInitializer;
import ch.sytafen.wrapper.services.StripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStripeInitializer$app_fullReleaseFactory implements Factory<StripeInitializer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StripeService> stripeServiceProvider;

  public AppModule_ProvideStripeInitializer$app_fullReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<StripeService> stripeServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stripeServiceProvider = stripeServiceProvider;
  }

  @Override
  public StripeInitializer get() {
    // The Context is resolved before the StripeService, following argument order; a failure in
    // either provider stops the call before the module runs.
    return proxyProvideStripeInitializer(module, contextProvider.get(), stripeServiceProvider.get());
  }

  public static AppModule_ProvideStripeInitializer$app_fullReleaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<StripeService> stripeServiceProvider) {
    return new AppModule_ProvideStripeInitializer$app_fullReleaseFactory(module, contextProvider, stripeServiceProvider);
  }

  public static StripeInitializer proxyProvideStripeInitializer(AppModule instance, Context context,
      StripeService stripeService) {
    // A null from the module turns into a NullPointerException with the message below, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideStripeInitializer(context, stripeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
