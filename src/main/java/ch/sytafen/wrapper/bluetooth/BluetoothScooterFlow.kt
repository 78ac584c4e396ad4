/*
 * Holds the notification and booking managers that AppComponent.inject(bluetoothScooterFlow) fills
 * in; reading either field before that throws UninitializedPropertyAccessException.
 */
package ch.sytafen.wrapper.bluetooth

import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.NotificationsManager
import javax.inject.Inject

class BluetoothScooterFlow {
    @Inject
    lateinit var notificationsManager: NotificationsManager

    @Inject
    lateinit var bookingManager: BookingManager
}
