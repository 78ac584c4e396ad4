/*
 * Plants into Timber to mirror warnings and errors into Crashlytics; the tag is not sent.
 */
package ch.sytafen.wrapper.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Forwards warnings and errors to the crash-reporting service, with the throwable when there is one.
 */
class CrashlyticsTree : Timber.Tree() {
    /**
     * Timber asks this before calling log(), so VERBOSE, DEBUG and INFO calls never reach
     * Crashlytics, while ASSERT passes along with WARN and ERROR.
     */
    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        t?.let { crashlytics.recordException(it) }
    }
}
