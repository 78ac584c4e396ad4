/*
 * Helpers that show, for an activity, a one-button alert, a long snackbar with or without a
 * leading icon, or a long toast. Snackbars are anchored to the activity's content view.
 */
package ch.sytafen.wrapper.activities.helpers

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

/** An alert with one button, which runs action when given. */
fun showAlert(activity: Activity, @StringRes message: Int, @StringRes button: Int, action: (() -> Unit)?) {
    // The positive button also dismisses the dialog; action runs only when it is not null.
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(button) { _, _ -> action?.invoke() }
        .show()
}

fun showMessageAlert(activity: Activity, message: String, title: String?, @StringRes button: Int, action: (() -> Unit)?) {
    // Unlike showAlert, this one takes ready text for the message and a title that may be null.
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button) { _, _ -> action?.invoke() }
        .show()
}

fun showSnackbar(activity: Activity, @StringRes message: Int) {
    snackbar(activity, message).show()
}

/** A snackbar with icon at the start of its text. */
fun showSnackbar(activity: Activity, @StringRes message: Int, @DrawableRes icon: Int) {
    val snackbar = snackbar(activity, message)
    // snackbar_text is the message TextView in the Material snackbar layout. The icon goes in its
    // left slot, and 0 for the other three means none.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        .setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    snackbar.show()
}

/**
 * android.R.id.content is the root of the activity's content, so Snackbar.make can find a parent
 * from there.
 */
private fun snackbar(activity: Activity, @StringRes message: Int) =
    Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)

fun showMessage(activity: Activity, @StringRes message: Int) {
    // Toasts are also shown for the long duration.
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}
