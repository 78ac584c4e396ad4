/*
 * Writes only the preferences manager; the base class's adapter and scanner are set by
 * AbstractUnlockManager_MembersInjector.
 */
package ch.sytafen.wrapper.bluetooth;

import ch.sytafen.wrapper.managers.PreferencesManager;

/**
 * Sets the injected member of an AxaUnlockManager. Each method writes its argument as it is.
 */
public final class AxaUnlockManager_MembersInjector {
   public static void injectPreferencesManager(AxaUnlockManager instance, PreferencesManager preferencesManager) {
      instance.preferencesManager = preferencesManager;
   }
}
