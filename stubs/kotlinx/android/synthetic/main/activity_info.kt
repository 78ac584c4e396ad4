// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer available)
// generated for res/layout/activity_info.xml: each property looks its view up with findViewById.
package kotlinx.android.synthetic.main.activity_info

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ch.sytafen.wrapper.R

/**
 * Each read calls findViewById anew, whereas the plugin's accessors cached each view per activity.
 */
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.logoutButton: Button
    get() = findViewById(R.id.logoutButton)

val Activity.appVersionTitle: TextView
    get() = findViewById(R.id.appVersionTitle)

val Activity.sharingTitle: TextView
    get() = findViewById(R.id.sharingTitle)

val Activity.sharingDescription: TextView
    get() = findViewById(R.id.sharingDescription)

val Activity.referralButton: Button
    get() = findViewById(R.id.referralButton)

val Activity.contactUsLayout: TextView
    get() = findViewById(R.id.contactUsLayout)

val Activity.faqButton: Button
    get() = findViewById(R.id.faqButton)

val Activity.profileLayout: TextView
    get() = findViewById(R.id.profileLayout)

val Activity.videoButton: Button
    get() = findViewById(R.id.videoButton)

val Activity.termsLayout: TextView
    get() = findViewById(R.id.termsLayout)

val Activity.sendLogsLayout: TextView
    get() = findViewById(R.id.sendLogsLayout)
