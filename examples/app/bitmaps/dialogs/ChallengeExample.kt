/*
 * A Robolectric test that builds a RegistrationActivity and uses it as the Context for each piece.
 * It shows a progress dialog for a looked-up card brand, clicks views whose listeners forward to a
 * presenter that only prints, and loads one local PNG twice through a BitmapRepository whose
 * fetcher prints each download. Results go to standard output instead of assertions, so the run
 * passes unless a step throws.
 */
package app.bitmaps.dialogs

import android.graphics.Bitmap
import android.view.View
import app.bitmaps.dialogs.ProgressDialogFactory.CardBrand
import app.bitmaps.dialogs.ProgressDialogFactory.DefaultProgressDialogFactory.ProgressDialog
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import challenge.flow.ChallengeEvent
import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The challenge UI pieces in one short run: find a card brand, show its progress dialog, wire the
 * click listeners to a presenter, and load a bitmap twice (the second time from the cache).
 * Run: mvn -B test -Dtest=ChallengeExample
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeExample {
    @Test
    fun run() {
        // setup() drives the activity through create, start and resume, so the dialog and the
        // views below have a live window and context.
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()

        // The lambda is what find hands an unsupported brand to; here it only prints the message
        // and does not stop the run.
        val brand = CardBrand.finder.find("mastercard") { println("Unsupported brand: ${it.message}") }
        val customization = StripeUiCustomization().apply { setAccentColor("#1E88E5") }
        // The cast is needed to reach viewBinding, and it throws ClassCastException if the factory
        // returns another dialog type.
        val dialog = ProgressDialogFactory.DefaultProgressDialogFactory().createDialog(activity, brand, customization) as ProgressDialog
        dialog.show()
        // Printed between show and dismiss, so isShowing reports the shown state.
        println("Progress dialog for $brand: logo '${dialog.viewBinding.brandImage.contentDescription}', showing=${dialog.isShowing}")
        dialog.dismiss()

        // A presenter that only prints, so the output shows which call each listener makes.
        val presenter = object : ChallengePresenter {
            override fun handleEvent(event: ChallengeEvent) = println("Presenter got ${event.javaClass.simpleName}")

            override fun cancel() = println("Presenter cancelled")
        }
        val button = ThreeDS2Button(activity)
        // The listener gets the button as well as the presenter; the next line prints whether the
        // click left it clickable.
        button.setOnClickListener(ButtonClickListener(presenter, button))
        button.performClick()
        println("Button clickable after its click: ${button.isClickable}")
        // Each listener goes on a fresh plain View that is clicked once, so each forwards exactly
        // one call.
        for (listener in listOf(ActionClickListener(presenter), CancelClickListener(presenter), DismissClickListener(presenter))) {
            View(activity).apply { setOnClickListener(listener) }.performClick()
        }

        // The image is written to the cache directory so the fetch reads a file: URI and needs no
        // network.
        val logo = File(activity.cacheDir, "logo.png")
        // The 24x16 ARGB_8888 bitmap starts fully transparent; PNG is lossless, so the quality of
        // 100 has no effect.
        logo.outputStream().use { Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Wrapping UrlFetcher adds a printed line to each real fetch, so the output shows whether
        // a load reached the fetcher.
        val repository = BitmapRepository(fetcher = object : BitmapRepository.Fetcher {
            override suspend fun fetch(url: String) = BitmapRepository.UrlFetcher.fetch(url).also { println("Downloaded $url") }
        })
        // runBlocking lets the test wait for the suspending loads; repeat passes 0 and 1, which
        // are printed as Load 1 and Load 2.
        runBlocking {
            repeat(2) {
                // toURI gives a file: URL string, which java.net.URL in UrlFetcher can open.
                val bitmap = loadBitmap(repository, logo.toURI().toString())
                println("Load ${it + 1}: ${bitmap?.width}x${bitmap?.height}, cached entries: ${repository.cache.size()}")
            }
        }
    }
}
