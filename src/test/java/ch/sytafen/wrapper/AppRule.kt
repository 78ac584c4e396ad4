package ch.sytafen.wrapper

import android.os.Looper
import apiserver.ApiServer
import com.cloudinary.android.MediaManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.io.File
import java.net.URI

/**
 * Gives each test the API replacement freshly seeded, and resets what Robolectric keeps between
 * tests: MediaManager's instance and Timber's trees.
 */
class AppRule(private val editSeed: (JsonObject) -> Unit = {}) : ExternalResource() {
    override fun before() {
        val seed = JsonParser.parseString(SEED).asJsonObject
        editSeed(seed)
        server.load(seed.toString())
    }

    override fun after() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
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
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}
