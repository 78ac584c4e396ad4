/*
 * The base of the registration screens. After the base onCreate runs, it asks the app component to
 * fill the authentication manager, so subclasses can use it in their own onCreate once super
 * returns.
 */
package ch.sytafen.wrapper.activities.registration

import android.os.Bundle
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.AuthenticationManager
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject

/**
 * Base of the sign-up screens.
 */
abstract class BaseRegistrationActivity : BaseActivity() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }
}
