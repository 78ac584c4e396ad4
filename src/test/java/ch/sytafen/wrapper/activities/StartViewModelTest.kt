/*
 * Checks StartViewModel's activity window against LAST_BOOKING_TIMESTAMP and its startup counter,
 * both through the shared PreferencesManager.
 */
package ch.sytafen.wrapper.activities

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.managers.PreferenceKey
import ch.sytafen.wrapper.wiring.appComponentOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartViewModelTest {
    @get:Rule
    val rule = AppRule()

    private val application = RuntimeEnvironment.getApplication()
    private val preferences = appComponentOf(application).preferencesManager
    private val viewModel = StartViewModel(application)
    /**
     * 3 × 7 days = 1,814,400,000 ms.
     */
    private val threeWeeks = 3L * 7 * 24 * 60 * 60 * 1000

    @Test
    fun activeUpToThreeWeeksAfterTheLastBooking() {
        val now = System.currentTimeMillis()
        // One minute inside the window, leaving slack for the time between now and isActive's own
        // clock read.
        preferences.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, now - threeWeeks + 60_000)
        assertTrue(viewModel.isActive())
        // One millisecond past the window already counts as inactive.
        preferences.write(PreferenceKey.LAST_BOOKING_TIMESTAMP, now - threeWeeks - 1)
        assertFalse(viewModel.isActive())
    }

    @Test
    fun theStartupCounterCyclesFromZeroToFour() {
        val counts = (1..6).map {
            viewModel.updateStartupCounter()
            preferences.read(PreferenceKey.STARTUP_COUNTER, -1)
        }
        // Counts 1 to 4 and wraps to 0 on the fifth start; the -1 default would show if nothing
        // had been written.
        assertEquals(listOf(1, 2, 3, 4, 0, 1), counts)
    }
}
