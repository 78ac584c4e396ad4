/*
 * Connects tests to one API replacement server per JVM, started lazily on the port named by
 * api.base.url, the same property NetModule reads for its base URL. Each test begins from the seed
 * file, optionally edited, and can sign a user in through the app's own managers. It can also
 * freeze the server's answers by holding its lock. idleUntil and nextStarted poll the main looper
 * while the HTTP threads reply.
 */
package ch.sytafen.wrapper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import androidx.lifecycle.ViewModelProvider
import ch.sytafen.wrapper.wiring.appComponentOf
import com.cloudinary.android.MediaManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.io.File
import java.net.URI

/**
 * Gives each test the API replacement freshly seeded, and resets what Robolectric keeps between
 * tests: MediaManager's instance, Timber's trees and the view model factory that holds the
 * previous test's application.
 */
class AppRule : ExternalResource() {
    override fun before() {
        seed {}
    }

    /** Reloads the API replacement from the seed, changed by edit. */
    fun seed(edit: (JsonObject) -> Unit) {
        // Parsed afresh on every call, so edits from an earlier seed call never carry over.
        val seed = JsonParser.parseString(SEED).asJsonObject
        edit(seed)
        server.load(seed.toString())
    }

    /** Stores the user's token as the app does, then loads their company and booking. */
    fun signIn(token: String) {
        val component = appComponentOf(RuntimeEnvironment.getApplication())
        // This is the same singleton that ApiClient reads, so later requests carry this token.
        component.userTokenManager.token = token
        var loaded = 0
        component.companyManager.loadCompany { loaded++ }
        component.bookingManager.loadBooking { loaded++ }
        // Waits until both callbacks have fired, whatever their result.
        idleUntil { loaded == 2 }
    }

    /** Runs block while the API replacement holds back its answers (it answers under its lock). */
    fun <T> holdingAnswers(block: () -> T): T = synchronized(server) { block() }

    override fun after() {
        // Clearing these private static fields by reflection lets the next test's application
        // start from null.
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    companion object {
        private val SEED = File("stubs/apiserver/seed.json").readText()

        /** On the port that api.base.url names, which the build reserves. */
        val server: ApiServer by lazy { ApiServer(SEED).start(URI(System.getProperty("api.base.url")).port) }
    }
}

/**
 * Idles the main looper until condition holds, giving the HTTP threads time to answer.
 */
fun idleUntil(condition: () -> Boolean) {
    // At most 1000 rounds of idling plus a 10 ms sleep, about ten seconds, before failing.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

/** The next screen that activity starts, waiting for it as idleUntil does. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    // The intent is captured inside the condition because nextStartedActivity may stay empty until
    // the activity reacts to a reply.
    idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}
