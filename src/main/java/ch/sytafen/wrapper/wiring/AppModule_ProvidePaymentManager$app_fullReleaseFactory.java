/*
 * Creates a PaymentManager from a StripeService and a StripeInitializer, each taken from its own
 * provider, through the module's providePaymentManager$app_fullRelease. The factory stores only
 * the module and the two providers. Every get() repeats both lookups and the module call.
 */
package ch.sytafen.wrapper.wiring;

import ch.sytafen.wrapper.helpers.StripeInitializer;
import ch.sytafen.wrapper.managers.PaymentManager;
import ch.sytafen.wrapper.services.StripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider factory that creates a PaymentManager and provides that object to Dependency Injection components
 */
public final class AppModule_ProvidePaymentManager$app_fullReleaseFactory implements Factory<PaymentManager> {
  private final AppModule module;

  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<StripeInitializer> stripeInitializerProvider;

  public AppModule_ProvidePaymentManager$app_fullReleaseFactory(AppModule module,
      Provider<StripeService> stripeServiceProvider,
      Provider<StripeInitializer> stripeInitializerProvider) {
    this.module = module;
    this.stripeServiceProvider = stripeServiceProvider;
    this.stripeInitializerProvider = stripeInitializerProvider;
  }

  @Override
  public PaymentManager get() {
    // Java's left-to-right argument evaluation fetches the service first and the initializer
    // second; if either throws, no manager is created.
    return proxyProvidePaymentManager(module, stripeServiceProvider.get(), stripeInitializerProvider.get());
  }

  public static AppModule_ProvidePaymentManager$app_fullReleaseFactory create(AppModule module,
      Provider<StripeService> stripeServiceProvider,
      Provider<StripeInitializer> stripeInitializerProvider) {
    // The providers are passed in the constructor's order.
    return new AppModule_ProvidePaymentManager$app_fullReleaseFactory(module, stripeServiceProvider, stripeInitializerProvider);
  }

  public static PaymentManager proxyProvidePaymentManager(AppModule instance,
      StripeService stripeService, StripeInitializer stripeInitializer) {
    // A null result from the module becomes a NullPointerException with the message below, so a
    // null PaymentManager is never injected.
    return Preconditions.checkNotNull(
        instance.providePaymentManager$app_fullRelease(stripeService, stripeInitializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
