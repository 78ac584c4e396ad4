/*
 * Builds LanguageProvider instances for Dagger; the factory keeps no state, so create() always
 * hands out the one shared INSTANCE.
 */
package ch.sytafen.wrapper.helpers;

import dagger.internal.Factory;

/**
 * A factory for LanguageProvider's @Inject constructor. It is not memoized: each get() builds a
 * new LanguageProvider.
 */
public final class LanguageProvider_Factory implements Factory<LanguageProvider> {
  private static final LanguageProvider_Factory INSTANCE = new LanguageProvider_Factory();

  @Override
  public LanguageProvider get() {
    return new LanguageProvider();
  }

  public static LanguageProvider_Factory create() {
    return INSTANCE;
  }
}
