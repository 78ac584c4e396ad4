/*
 * A credit screen with company and payment managers in lateinit fields. It never injects itself,
 * so they must be set from outside.
 */
package ch.sytafen.wrapper.activities.payments

import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.PaymentManager
import javax.inject.Inject

class AddCreditActivity : BaseActivity() {

    @Inject
    lateinit var companyManager: CompanyManager

    @Inject
    lateinit var paymentManager: PaymentManager
}
