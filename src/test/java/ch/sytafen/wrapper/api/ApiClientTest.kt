/*
 * Runs the real ApiClient and UserAccountManager against a MockWebServer, queueing canned
 * responses and waiting for each callback with idleUntil. The tests check how HTTP status, body
 * shape and connection failures map to ServiceResponse variants, which headers every call carries,
 * and that fetchAccount's retry count applies only to server errors, counting requests on the
 * server to prove how many calls were made.
 */
package ch.sytafen.wrapper.api

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.helpers.LanguageProvider
import ch.sytafen.wrapper.idleUntil
import ch.sytafen.wrapper.managers.UserAccountManager
import ch.sytafen.wrapper.model.UserAccount
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.services.ServiceResponse.ErrorType
import ch.sytafen.wrapper.services.UserAccountService
import ch.sytafen.wrapper.wiring.appComponentOf
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val rule = AppRule()

    private val server = MockWebServer()
    private val tokens = appComponentOf(RuntimeEnvironment.getApplication()).userTokenManager
    /**
     * The client uses the app's token manager, so setting tokens.token below changes the
     * Authorization header of later calls.
     */
    private val client = ApiClient(server.url("/").toString(), Gson(), tokens, LanguageProvider())
    private val accounts = UserAccountManager(UserAccountService(client))

    @After
    fun stop() = server.shutdown()

    /**
     * One queued response and zero retries means exactly one request per call.
     */
    private fun answer(response: MockResponse): ServiceResponse<UserAccount> {
        server.enqueue(response)
        return fetch(0)
    }

    private fun fetch(retries: Int): ServiceResponse<UserAccount> {
        var result: ServiceResponse<UserAccount>? = null
        accounts.fetchAccount(retries) { result = it }
        // The callback only stores the response; this waits until it has arrived.
        idleUntil { result != null }
        return result!!
    }

    private fun status(code: Int, body: String = "") = MockResponse().setResponseCode(code).setBody(body)

    @Test
    fun eachAnswerMapsToItsServiceResponse() {
        assertEquals(
            ServiceResponse.Success(UserAccount(listOf(), listOf())),
            answer(status(200, """{"reservations": [], "locations": []}"""))
        )
        assertEquals(ServiceResponse.Error<Any>(ErrorType.AUTHENTICATION), answer(status(401)))
        // A JSON message in an error body travels into the Error; a 404 with a body that is not
        // JSON gives the same type with no message.
        assertEquals(ServiceResponse.Error<Any>(ErrorType.APPLICATION, "No such sub-company"), answer(status(422, """{"message": "No such sub-company"}""")))
        assertEquals(ServiceResponse.Error<Any>(ErrorType.APPLICATION), answer(status(404, "not json")))
        assertEquals(ServiceResponse.Error<Any>(ErrorType.SERVER), answer(status(503)))
        // A 200 with malformed JSON and a dropped connection both count as server errors; only the
        // type is compared because their messages are not fixed.
        assertEquals(ErrorType.SERVER, (answer(status(200, "{broken")) as ServiceResponse.Error).type)
        assertEquals(ErrorType.SERVER, (answer(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) as ServiceResponse.Error).type)
    }

    @Test
    fun theTokenAndLanguageGoWithEachCall() {
        answer(status(401))
        // takeRequest removes the oldest recorded request, so the next takeRequest sees the
        // following call.
        assertNull(server.takeRequest().getHeader("Authorization"))

        tokens.token = "secret"
        answer(status(401))
        val request = server.takeRequest()
        assertEquals("Bearer secret", request.getHeader("Authorization"))
        // The language header follows the device's default locale.
        assertEquals(Locale.getDefault().language, request.getHeader("Accept-Language"))
    }

    @Test
    fun fetchAccountRetriesServerErrorsOnly() {
        repeat(2) { server.enqueue(status(500)) }
        server.enqueue(status(200, """{"reservations": [{"id": 1}], "locations": []}"""))
        // Two 500s then a 200 with five retries allowed: success on the third request.
        assertEquals(ServiceResponse.Success::class, fetch(5)::class)
        assertEquals(3, server.requestCount)

        repeat(2) { server.enqueue(status(500)) }
        // With one retry only two requests are made, both 500, so the server error is returned;
        // the count goes from 3 to 5.
        assertEquals(ServiceResponse.Error<Any>(ErrorType.SERVER), fetch(1))
        assertEquals(5, server.requestCount)

        server.enqueue(status(401))
        // A 401 is not retried even with five retries allowed: exactly one more request.
        assertEquals(ServiceResponse.Error<Any>(ErrorType.AUTHENTICATION), fetch(5))
        assertEquals(6, server.requestCount)
    }
}
