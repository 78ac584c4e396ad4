/*
 * Writes every Timber call, at any priority, to a file; each call builds one line and appends it
 * under a lock.
 */
package ch.sytafen.wrapper.log

import android.content.Context
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends one line per log call to filesDir/logs/logs.txt, which the info screen sends on request:
 * "<date time> <level>/<tag>: <message>".
 */
class FileLoggingTree(context: Context) : Timber.Tree() {
    private val file = File(File(context.filesDir, "logs"), "logs.txt")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // ASSERT and any unknown priority are written as "A".
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        // Newlines become spaces, so each entry, including a stack trace that Timber puts into
        // message, stays on one line; a null tag prints as "-". For example, a warning tagged Net
        // saying "time out" ends in " W/Net: time out".
        val line = "${dateFormat.format(Date())} $level/${tag ?: "-"}: ${message.replace('\n', ' ')}\n"
        // The lock on this tree keeps lines written from different threads from interleaving, and
        // mkdirs recreates the logs folder if it was deleted.
        synchronized(this) {
            file.parentFile?.mkdirs()
            file.appendText(line)
        }
    }
}
