/*
 * Checks parts of the challenge library under Robolectric. Click listeners forward their events to
 * a presenter, BitmapRepository caches only successful fetches, and its UrlFetcher decodes a URL
 * or yields null. The progress dialog shows a card brand in the customization's accent colour, an
 * unknown brand is reported and then thrown, and small helpers behave correctly at their edges.
 * AppRule seeds the API replacement and resets static state between tests.
 */
package app.bitmaps.dialogs

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ContextThemeWrapper
import app.bitmaps.dialogs.ProgressDialogFactory.CardBrand
import app.bitmaps.dialogs.ProgressDialogFactory.DefaultProgressDialogFactory.ProgressDialog
import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import challenge.flow.ChallengeEvent
import challenge.flow.LoadingStateProvider
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.info.DefaultSdkInfo
import util.strings.BlankChecker
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChallengeLibraryTest {
    @get:Rule
    val rule = AppRule()

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun clickListenersSendTheirEventsToThePresenter() {
        val events = mutableListOf<Any>()
        // Records both event types and the cancel calls in one list, so the final assertion also
        // checks their order.
        val presenter = object : ChallengePresenter {
            override fun handleEvent(event: ChallengeEvent) {
                events += event
            }

            override fun cancel() {
                events += "cancel"
            }
        }
        val button = ThreeDS2Button(ContextThemeWrapper(application, R.style.AppTheme)).apply { isClickable = true }
        ActionClickListener(presenter).onClick(button)
        assertTrue(button.isClickable)
        // ButtonClickListener disables its button; ActionClickListener, above, left it clickable.
        ButtonClickListener(presenter, button).onClick(button)
        assertFalse(button.isClickable)
        // Both cancel and dismiss end in presenter.cancel(), hence the two "cancel" entries.
        CancelClickListener(presenter).onClick(button)
        DismissClickListener(presenter).onClick(button)
        assertEquals(listOf(ChallengeEvent.SubmitAction, ChallengeEvent.ButtonClick, "cancel", "cancel"), events)
    }

    @Test
    fun loadBitmapCachesWhatItFetches() = runBlocking {
        val fetched = mutableListOf<String>()
        var answer: Bitmap? = null
        val repository = BitmapRepository(fetcher = object : BitmapRepository.Fetcher {
            override suspend fun fetch(url: String): Bitmap? = answer.also { fetched += url }
        })
        // A null URL returns null without reaching the fetcher, which is why fetched ends with
        // only two entries.
        assertNull(loadBitmap(repository, null))
        // The fetcher answers null here; that result is not cached, so the next call fetches
        // again.
        assertNull(loadBitmap(repository, "logo"))
        answer = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val bitmap = answer
        assertSame(bitmap, loadBitmap(repository, "logo"))
        answer = null
        // Served from the cache: the fetcher would now answer null and is not called.
        assertSame(bitmap, loadBitmap(repository, "logo"))
        assertEquals(listOf("logo", "logo"), fetched)
    }

    @Test
    fun theUrlFetcherDecodesWhatItDownloadsOrGivesNull() = runBlocking {
        val file = File(application.cacheDir, "logo.png")
        // Writes a real 3x2 PNG so that the fetcher decodes actual bytes from a file URI.
        file.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(3, BitmapRepository.UrlFetcher.fetch(file.toURI().toString())!!.width)
        assertNull(BitmapRepository.UrlFetcher.fetch(File(application.cacheDir, "missing.png").toURI().toString()))
    }

    @Test
    fun theProgressDialogShowsTheBrandInTheCustomColour() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Sets the accent colour to red, which is checked below as the progress bar's tint.
        val customization = StripeUiCustomization().apply { setAccentColor("#FF0000") }
        // The callback rethrows, so an unknown brand would fail the test here.
        val brand = CardBrand.finder.find("visa") { throw it }
        val dialog = ProgressDialogFactory.DefaultProgressDialogFactory().createDialog(activity, brand, customization) as ProgressDialog
        dialog.show()
        assertEquals("Visa", dialog.viewBinding.brandImage.contentDescription)
        assertNotNull(dialog.viewBinding.brandImage.drawable)
        assertEquals(Color.RED, dialog.viewBinding.progressBar.indeterminateTintList!!.defaultColor)
    }

    @Test
    fun anUnknownBrandIsReportedAndThrown() {
        val reported = mutableListOf<Throwable>()
        // The lookup is case-sensitive: "visa" is found above, but "VISA" is not.
        val thrown = assertThrows(SDKRuntimeException::class.java) { CardBrand.finder.find("VISA") { reported += it } }
        // The same exception is handed to the callback once and then thrown.
        assertEquals(listOf<Throwable>(thrown), reported)
    }

    @Test
    fun loadingSdkInfoAndBlankChecks() = runBlocking {
        val provider = LoadingStateProvider()
        provider.reset()
        // After reset the flow emits true once and completes; otherwise toList would never return.
        assertEquals(listOf(true), provider.loading.toList())
        // Repeats until a sample begins in the first 100 ms of a second. The millisecond part then
        // needs leading zeros, for example 45 ms printed as .045, which the three-digit pattern
        // requires.
        do {
            val before = System.currentTimeMillis()
            val timestamp = DefaultSdkInfo.instance.timestamp
            assertTrue(timestamp, Regex("""\d{10,}\.\d{3}""").matches(timestamp))
        } while (before % 1000 >= 100)
        // null, "" and whitespace-only " \t" count as blank; " a " does not.
        assertEquals(listOf(true, true, true, false), listOf(null, "", " \t", " a ").map { BlankChecker.instance.isBlank(it) })
    }
}
