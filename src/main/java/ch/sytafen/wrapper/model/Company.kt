/*
 * Holds one company's links, pricing and support details as an immutable value, built from the API
 * company model by fromApiModel. fromApiModel passes each nested list through that item type's own
 * fromApiModel. pricingMode is kept as a raw string, and the nested PricingMode enum lets callers
 * test it against the known modes. nullTest then checks whether the built object and its
 * sub-companies, unions and offers have all their non-nullable fields filled.
 */
package ch.sytafen.wrapper.model

data class Company(
    val id: Int,
    val name: String,
    val subCompanies: List<SubCompany>,
    val unions: List<Union>,
    val faqLink: String?,
    val termsLink: String,
    val youtubeLink: String?,
    val locations: List<Location>?,
    val optionalCharging: Boolean = false,
    val chargeableUsers: Boolean,
    val bookingPriceDescription: String?,
    val minutePrice: String,
    val bookingPrice: String,
    val freeInterval: Boolean,
    val freeIntervalStartTime: String?,
    val freeIntervalEndTime: String?,
    val pricingMode: String?,
    val priceCap: String?,
    val priceCapDuration: Int?,
    val offers: List<Offer>,
    val customerSupportPhone: String,
    val customerSupportEmail: String,
    val customerSupportText: String,
    val referrerFreeCredit: String?,
) {
    companion object {
        /**
         * Each constant carries the exact string the pricingMode field uses, which differs from
         * the constant's name.
         */
        enum class PricingMode(val value: String) {
            CAP_PERIOD("cap_period"),
            CAP_PERIOD_WITH_FREE_INTERVAL("cap_period_with_free_interval");

            companion object {
                fun isInExistingMode(value: String): Boolean {
                    // Compares against each constant's value, not its name, and case matters:
                    // "cap_period" gives true, but "CAP_PERIOD" or null-like text such as "" gives
                    // false.
                    return values().map { it.value }.contains(value)
                }
            }
        }

        /**
         * A missing optionalCharging becomes false, while a missing locations list stays null
         * rather than becoming empty.
         */
        fun fromApiModel(model: ch.sytafen.wrapper.api.model.Company) = Company(
            id = model.id,
            name = model.name,
            subCompanies = model.subCompanies.map(SubCompany::fromApiModel),
            unions = model.unions.map(Union::fromApiModel),
            faqLink = model.faqLink,
            termsLink = model.termsLink,
            youtubeLink = model.youtubeLink,
            locations = model.locations?.map(Location::fromApiModel),
            optionalCharging = model.optionalCharging ?: false,
            chargeableUsers = model.chargeableUsers,
            bookingPriceDescription = model.bookingPriceDescription,
            minutePrice = model.minutePrice,
            bookingPrice = model.bookingPrice,
            freeInterval = model.freeInterval,
            freeIntervalStartTime = model.freeIntervalStartTime,
            freeIntervalEndTime = model.freeIntervalEndTime,
            pricingMode = model.pricingMode,
            priceCap = model.priceCap,
            priceCapDuration = model.priceCapDuration,
            offers = model.offers.map(Offer::fromApiModel),
            customerSupportPhone = model.customerSupportPhone,
            customerSupportEmail = model.customerSupportEmail,
            customerSupportText = model.customerSupportText,
            referrerFreeCredit = model.referrerFreeCredit,
        )
    }

    // copy() re-runs the non-null parameter checks, so this returns false
    // when a non-nullable field (here or in a nested item) holds null
    fun nullTest(): Boolean {
        return try {
            // Checks the company itself before its nested items, so the first failure ends the
            // test.
            copy()

            subCompanies.forEach { it.copy() }

            unions.forEach { it.copy() }

            offers.forEach { it.copy() }

            true
        } catch(e: Exception) {
            // Any Exception from the checks is swallowed, so callers only learn that a check
            // failed, not which field caused it.
            false
        }
    }
}
