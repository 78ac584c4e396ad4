/*
 * Opens URLs in custom tabs on behalf of one activity. Construction binds to a custom-tabs browser
 * and warms it up. open() works with or without that binding. release() undoes the binding and may
 * be called more than once, since it clears the field.
 */
package ch.sytafen.wrapper.helpers

import android.app.Activity
import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Opens web pages in a custom tab. While it lives it stays bound to the browser that serves custom
 * tabs, if there is one, so pages open fast; release() unbinds it.
 */
class WebBrowserHelper(private val activity: Activity) {
    private var connection: CustomTabsServiceConnection? = null

    init {
        // getPackageName returns null when no installed browser serves custom tabs, and then
        // nothing is bound.
        CustomTabsClient.getPackageName(activity, null)?.let { browser ->
            val connection = object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                    client.warmup(0)
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }
            // The local connection shadows the field, hence this.connection; it is stored only
            // when binding succeeded, so release() unbinds only a connection Android accepted.
            if (CustomTabsClient.bindCustomTabsService(activity, browser, connection)) this.connection = connection
        }
    }

    fun open(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }

    fun release() {
        connection?.let { activity.unbindService(it) }
        connection = null
    }
}
