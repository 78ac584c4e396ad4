// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer available)
// generated for res/layout/activity_defect_picker.xml: each property looks its view up with findViewById.
package kotlinx.android.synthetic.main.activity_defect_picker

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.R

/**
 * Uncached here; the plugin's accessors cached each looked-up view.
 */
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.defectsList: RecyclerView
    get() = findViewById(R.id.defectsList)
