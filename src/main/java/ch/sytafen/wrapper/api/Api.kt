/*
 * A Retrofit interface. Each method returns an unstarted Call that ApiClient.call enqueues, and
 * paths are resolved against the base URL given to Retrofit.
 */
package ch.sytafen.wrapper.api

import ch.sytafen.wrapper.api.model.ApiStatus
import ch.sytafen.wrapper.api.model.Company
import ch.sytafen.wrapper.api.model.SubCompanySelection
import ch.sytafen.wrapper.model.Booking
import ch.sytafen.wrapper.model.UserAccount
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The API's endpoints, relative to the base URL.
 */
interface Api {
    @GET("status")
    fun status(): Call<ApiStatus>

    @GET("account")
    fun account(): Call<UserAccount>

    @POST("logout")
    fun logout(): Call<Unit>

    @GET("company")
    fun company(): Call<Company>

    /**
     * The selection is sent as the JSON body, with field names taken from its SerializedName
     * annotations.
     */
    @POST("company/selection")
    fun selectSubCompany(@Body selection: SubCompanySelection): Call<Unit>

    /** An empty answer means there is no current booking. */
    @GET("booking")
    fun currentBooking(): Call<Booking?>
}
