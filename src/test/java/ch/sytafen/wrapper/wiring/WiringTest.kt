/*
 * Checks how the app's Dagger component hands out objects: scoped managers come back as the same
 * instance from getters and from field injection, scanners are new for every request, activities
 * get their fields injected on creation, and the builder refuses to build without both modules.
 */
package ch.sytafen.wrapper.wiring

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.activities.booking.BookActivity
import ch.sytafen.wrapper.activities.info.ProfileActivity
import ch.sytafen.wrapper.activities.info.ReferralActivity
import ch.sytafen.wrapper.activities.registration.RegistrationActivity
import ch.sytafen.wrapper.activities.riding.RidingVehicleActivity
import ch.sytafen.wrapper.bluetooth.AxaUnlockManager
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    @get:Rule
    val rule = AppRule()

    private val application = RuntimeEnvironment.getApplication()
    private val component = appComponentOf(application)

    @Test
    fun gettersAndInjectionShareOneInstance() {
        // A scoped getter returns the same instance on every call.
        assertSame(component.bookingManager, component.bookingManager)
        val book = BookActivity()
        component.inject(book)
        assertSame(component.preferencesManager, book.preferences)
        // Two injected fields of the same type receive one shared instance.
        assertSame(book.preferences, book.secondaryPreferences)
        assertSame(component.bookingManager, book.bookingManager)
        assertSame(component.userAccountManager, book.userAccountManager)
    }

    @Test
    fun scannersAreNewForEachRequest() {
        // The scanner is unscoped, so every request builds a new one, while the Bluetooth adapter
        // is shared.
        assertNotSame(component.legacyBleScanner, component.legacyBleScanner)
        val first = AxaUnlockManager()
        val second = AxaUnlockManager()
        component.inject(first)
        component.inject(second)
        assertNotSame(first.bleScanner, second.bleScanner)
        assertSame(first.bluetoothAdapter, second.bluetoothAdapter)
    }

    @Test
    fun theSmallScreensOpenInjected() {
        // setup() runs onCreate, where injection happens, so the activity's fields already hold
        // the component's instances.
        assertSame(component.userAccountManager, Robolectric.buildActivity(ProfileActivity::class.java).setup().get().userAccountManager)
        assertSame(component.userAccountManager, Robolectric.buildActivity(ReferralActivity::class.java).setup().get().userAccountManager)
        assertSame(component.authenticationManager, Robolectric.buildActivity(RegistrationActivity::class.java).setup().get().authenticationManager)
        // Reading the field is the check: the test fails if building the activity or reading the
        // field throws.
        Robolectric.buildActivity(RidingVehicleActivity::class.java).setup().get().bikesService
    }

    @Test
    fun buildNeedsTheAndroidAndNetModules() {
        // Dagger's build() throws IllegalStateException when a required module was not set, here
        // the Android module and then the net module.
        assertThrows(IllegalStateException::class.java) {
            DaggerAppComponent.builder().netModule(NetModule("http://127.0.0.1/")).build()
        }
        assertThrows(IllegalStateException::class.java) {
            DaggerAppComponent.builder().androidModule(AndroidModule(application)).build()
        }
    }
}
