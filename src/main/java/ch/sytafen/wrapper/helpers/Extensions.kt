/*
 * Small helpers for views, activities and files, each independent of the others.
 */
package ch.sytafen.wrapper.helpers

import android.app.Activity
import android.content.Intent
import android.view.View
import ch.sytafen.wrapper.activities.StartActivity
import java.io.File

/**
 * GONE also gives up the view's layout space, which INVISIBLE would keep.
 */
fun View.hide() {
    visibility = View.GONE
}

/** Starts over at StartActivity on a cleared task. */
fun Activity.navigateToStart() {
    val intent = Intent(this, StartActivity::class.java)
    // CLEAR_TASK takes effect only together with NEW_TASK; together they remove every activity in
    // the task, so StartActivity becomes its root, and finish() below ends this activity as well.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

/** The file's text, or an empty string when it does not exist. */
fun readFile(file: File): String = if (file.exists()) file.readText() else ""
