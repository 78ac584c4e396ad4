/*
 * Describes a company as parsed from JSON with Gson, bundling its sub-companies, unions, locations
 * and offers with links, pricing fields and support contacts. SerializedName annotations tie
 * snake_case JSON keys to the camelCase properties. Prices, the price cap and the free-interval
 * times stay as strings, so any arithmetic on them needs parsing first.
 */
package ch.sytafen.wrapper.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so the false default for
 * optionalCharging is not sure to apply when the key is absent; Kotlin callers get it by leaving
 * the argument out.
 */
data class Company(
    val id: Int,
    val name: String,
    @SerializedName("sub_companies")
    val subCompanies: List<SubCompany>,
    val unions: List<Union>,
    @SerializedName("faq_link")
    val faqLink: String?,
    @SerializedName("terms_and_conditions_link")
    val termsLink: String,
    @SerializedName("youtube_link")
    val youtubeLink: String?,
    val locations: List<Location>?,
    @SerializedName("optional_charging")
    val optionalCharging: Boolean? = false,
    @SerializedName("chargeable_users")
    val chargeableUsers: Boolean,
    @SerializedName("full_booking_price_description")
    val bookingPriceDescription: String?,
    @SerializedName("minute_price")
    val minutePrice: String,
    @SerializedName("booking_price")
    val bookingPrice: String,
    @SerializedName("free_interval")
    val freeInterval: Boolean,
    @SerializedName("free_interval_start_time")
    val freeIntervalStartTime: String?,
    @SerializedName("free_interval_end_time")
    val freeIntervalEndTime: String?,
    @SerializedName("pricing_mode")
    val pricingMode: String?,
    @SerializedName("price_cap")
    val priceCap: String?,
    @SerializedName("price_cap_duration")
    val priceCapDuration: Int?,
    val offers: List<Offer>,
    @SerializedName("customer_support_phone")
    val customerSupportPhone: String,
    @SerializedName("customer_support_email")
    val customerSupportEmail: String,
    @SerializedName("customer_support_text")
    val customerSupportText: String,
    @SerializedName("referrer_free_credit")
    val referrerFreeCredit: String?
)
