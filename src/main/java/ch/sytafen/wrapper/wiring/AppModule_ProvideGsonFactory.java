/*
 * Supplies a Gson from the module's provideGson, which takes no other dependencies, and calls the
 * module again on every get().
 */
package ch.sytafen.wrapper.wiring;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider factory that creates a Gson and provides that object to Dependency Injection components
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Set at construction; it is the only state this factory keeps.
   */
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    // A null Gson becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
