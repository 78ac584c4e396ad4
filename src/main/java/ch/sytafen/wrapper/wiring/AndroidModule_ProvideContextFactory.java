/*
 * Hands the module's Context, the application, to Dagger; each create() makes a new factory, and
 * get() asks the module every time.
 */
package ch.sytafen.wrapper.wiring;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that obtains a Context from the module and provides that object
 */
public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContextFactory(module);
  }

  /**
   * A null result throws NullPointerException here instead of reaching an injected field.
   */
  public static Context proxyProvideContext(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
