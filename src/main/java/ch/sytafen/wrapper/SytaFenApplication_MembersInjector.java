/*
 * Hands the notifications manager to the application through its setter, not by a field write; the
 * argument is passed on unchecked.
 */
package ch.sytafen.wrapper;

import ch.sytafen.wrapper.managers.NotificationsManager;

/**
 * Sets the injected member of a SytaFenApplication. Each method writes its argument as it is.
 */
public final class SytaFenApplication_MembersInjector {
   public static void injectNotificationsManager(SytaFenApplication instance, NotificationsManager notificationsManager) {
      instance.setNotificationsManager(notificationsManager);
   }
}
