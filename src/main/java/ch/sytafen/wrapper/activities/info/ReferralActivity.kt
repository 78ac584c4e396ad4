/*
 * A referral screen whose referral and user account managers are filled by the app component once
 * the base onCreate has run. Both are lateinit, so reading either before then throws.
 */
package ch.sytafen.wrapper.activities.info

import android.os.Bundle
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.ReferralManager
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject

class ReferralActivity : BaseActivity() {

    @Inject
    lateinit var referralManager: ReferralManager

    @Inject
    lateinit var userAccountManager: UserAccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }
}
