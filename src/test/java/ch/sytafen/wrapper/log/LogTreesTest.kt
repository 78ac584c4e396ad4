/*
 * Logs through Timber and checks the two outputs the app's trees produce: a file under filesDir
 * with one line per log call, and the Crashlytics instance, whose recorded logs and exceptions are
 * read directly.
 */
package ch.sytafen.wrapper.log

import ch.sytafen.wrapper.AppRule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogTreesTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theFileGetsOneLinePerLogCall() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "logs/logs.txt")
        // Deleting the file first means only this test's two calls are counted.
        file.delete()
        Timber.tag("Ride").e(IllegalStateException("stuck"), "Unlock failed")
        Timber.d("Scanning")

        val lines = file.readLines()
        assertEquals(2, lines.size)
        // A line holds a millisecond timestamp, the level letter and tag, the message and then the
        // throwable on the same line; the trailing wildcard allows the rest of the stack trace.
        assertTrue(lines[0], Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3} E/Ride: Unlock failed java\.lang\.IllegalStateException: stuck.*""").matches(lines[0]))
        // An untagged call is written with "-" as its tag.
        assertTrue(lines[1], lines[1].endsWith(" D/-: Scanning"))
    }

    @Test
    fun crashReportingGetsWarningsAndErrorsOnly() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The Crashlytics instance is shared, so its lists are cleared before counting.
        crashlytics.logs.clear()
        crashlytics.exceptions.clear()
        val error = IllegalStateException("stuck")
        Timber.i("Started")
        Timber.w("Slow answer")
        Timber.e(error, "Unlock failed")

        // The info call is not forwarded, and only the error's throwable is recorded as an
        // exception.
        assertEquals(2, crashlytics.logs.size)
        assertEquals("Slow answer", crashlytics.logs[0])
        assertTrue(crashlytics.logs[1].startsWith("Unlock failed"))
        assertEquals(listOf(error), crashlytics.exceptions)
    }
}
