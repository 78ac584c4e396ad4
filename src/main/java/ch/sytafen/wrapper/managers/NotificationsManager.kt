/*
 * Registers one notification channel under CHANNEL_ID, named by the localized app_name string; a
 * repeat call updates the existing channel rather than adding one.
 */
package ch.sytafen.wrapper.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import ch.sytafen.wrapper.R

class NotificationsManager(private val context: Context, private val notificationManager: NotificationManager) {
    /**
     * Creates the app's notification channel, which Android 8 and later need before notifying.
     */
    fun setup() {
        // Channels do not exist below Android 8, so there is nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.getString(R.string.app_name)
        notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
    }

    companion object {
        /**
         * Notifications must be posted with this id; a new id would make a second channel and
         * leave the old one in the system settings.
         */
        const val CHANNEL_ID = "sytafen"
    }
}
