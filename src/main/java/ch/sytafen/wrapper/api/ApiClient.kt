/*
 * Builds one OkHttp client and one Retrofit Api around a base URL, and turns each call's outcome
 * into a ServiceResponse. An interceptor adds the language and token headers to every request.
 * Results are posted to the main looper, so callback code may touch views and LiveData.
 * availability reuses call to ask the status endpoint.
 */
package ch.sytafen.wrapper.api

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import ch.sytafen.wrapper.helpers.LanguageProvider
import ch.sytafen.wrapper.managers.UserTokenManager
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.services.ServiceResponse.ErrorType
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Talks to the API. Every call sends the user's token and language, and its answer comes back on
 * the main thread as a ServiceResponse.
 */
class ApiClient(
    baseUrl: String,
    private val gson: Gson,
    private val userTokenManager: UserTokenManager,
    private val languageProvider: LanguageProvider
) {
    private val mainThread = Handler(Looper.getMainLooper())

    private val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Accept-Language", languageProvider.language)
            // The token is read on each request, so a token set after construction is used by
            // later calls. With no token, the Authorization header is left out.
            userTokenManager.token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }
        .build()

    val api: Api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .callbackExecutor { mainThread.post(it) }
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(Api::class.java)

    /**
     * Whether the API is up, asked again each time an observer starts watching. False while it is
     * in maintenance or can't be reached.
     */
    val availability: LiveData<Boolean> = object : LiveData<Boolean>() {
        override fun onActive() {
            // A failed call or an unavailable status both give false; value can be set directly
            // because this callback runs on the main thread.
            call(api.status()) { value = it is ServiceResponse.Success && it.data.available }
        }
    }

    fun <T> call(call: Call<T>, callback: (ServiceResponse<T>) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = callback(toServiceResponse(response))

            // Network failures and body conversion failures land here and become SERVER errors
            // carrying the exception's message.
            override fun onFailure(call: Call<T>, t: Throwable) = callback(ServiceResponse.Error(ErrorType.SERVER, t.message))
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> toServiceResponse(response: Response<T>): ServiceResponse<T> = when (response.code()) {
        in 200..299 -> ServiceResponse.Success(response.body() as T)
        // 401 is checked before the 400..499 range, so it gives AUTHENTICATION. For example, 404
        // falls through to APPLICATION with a message, and 500 to SERVER.
        401 -> ServiceResponse.Error(ErrorType.AUTHENTICATION)
        in 400..499 -> ServiceResponse.Error(ErrorType.APPLICATION, errorMessage(response))
        else -> ServiceResponse.Error(ErrorType.SERVER)
    }

    /** The message of an error answer's JSON body, or null when it has none. */
    private fun errorMessage(response: Response<*>): String? = try {
        // A body of {"message":"x"} gives x. An empty body, a body that is not a JSON object, or
        // one with no string message gives null.
        gson.fromJson(response.errorBody()?.charStream(), JsonObject::class.java)?.get("message")?.asString
    } catch (e: Exception) {
        null
    }
}
