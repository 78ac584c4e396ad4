/*
 * Drives the real launch path under Robolectric for manual inspection. It optionally stores a
 * token, starts StartActivity with a launcher intent, then builds each screen the current one
 * starts until no new one appears. It prints the visible texts of the final screen and asserts
 * nothing.
 */
package ch.sytafen.wrapper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.sytafen.wrapper.activities.StartActivity
import ch.sytafen.wrapper.wiring.appComponentOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device would, against the API replacement, and prints the screen it
 * reaches. `-Dtoken=<a seed user's token>` signs that user in first (stored as the app stores it).
 * Run: mvn -B test -Dtest=AppStart [-Dtoken=token-reserved]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val rule = AppRule()

    @Test
    fun start() {
        // Written before launch, so StartActivity already finds the token.
        System.getProperty("token")?.let { appComponentOf(RuntimeEnvironment.getApplication()).userTokenManager.token = it }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        // Follows each screen the current one starts, until none is started for two seconds
        while (true) {
            val next = waitForNextActivity(activity) ?: break
            // The started intent names its target by class name, so the class is loaded and built
            // the same way as the launch screen.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun waitForNextActivity(activity: Activity): Intent? {
        // 200 rounds of 10 ms give the two-second limit.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        // An invisible view hides its whole subtree, so its children are not visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons are TextViews too, so their labels are printed; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
