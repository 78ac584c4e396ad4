/*
 * Reads the company object from the seed file on disk, parses it with Gson into the API model and
 * converts it with Company.fromApiModel, checking the carried fields, the default for a missing
 * optional flag and how nullTest rejects missing required fields. One test seeds an incomplete
 * company and loads it through companyManager to show it is refused and not stored. The
 * pricing-mode test checks the exact wire names accepted.
 */
package ch.sytafen.wrapper.model

import ch.sytafen.wrapper.AppRule
import ch.sytafen.wrapper.idleUntil
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponentOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import ch.sytafen.wrapper.api.model.Company as ApiCompany

@RunWith(RobolectricTestRunner::class)
class CompanyTest {
    @get:Rule
    val rule = AppRule()

    private val gson = Gson()
    /**
     * The path is relative to the working directory the tests run in.
     */
    private val seedCompany = JsonParser.parseString(File("stubs/apiserver/seed.json").readText())
        .asJsonObject.getAsJsonObject("company")

    /**
     * deepCopy keeps seedCompany intact, so later reads in the same test still see the name.
     */
    private fun withoutName(): JsonObject = seedCompany.deepCopy().apply { remove("name") }

    @Test
    fun fromApiModelCarriesEveryFieldAndDefaultsOptionalCharging() {
        // optional_charging is removed so the default it falls back to can be checked.
        val api = gson.fromJson(seedCompany.deepCopy().apply { remove("optional_charging") }, ApiCompany::class.java)
        val company = Company.fromApiModel(api)
        assertEquals(listOf(SubCompany(11, "North depot"), SubCompany(12, "South depot")), company.subCompanies)
        assertEquals(listOf(Union(21, "Students' union")), company.unions)
        assertEquals(Location(31, "Main station"), company.locations!!.first())
        assertEquals("https://bikeshare.example/terms", company.termsLink)
        assertFalse(company.optionalCharging)
        assertTrue(company.nullTest())
    }

    @Test
    fun aMissingRequiredFieldFailsTheChecks() {
        // fromApiModel throws as soon as the required name is missing.
        assertThrows(NullPointerException::class.java) {
            Company.fromApiModel(gson.fromJson(withoutName(), ApiCompany::class.java))
        }
        // Gson fills a Kotlin class by reflection without its null checks, so a Company without a
        // name can exist; nullTest is what reports it.
        assertFalse(gson.fromJson(withoutName(), Company::class.java).nullTest())
        // A missing name inside a nested offer also makes nullTest fail.
        val offerWithoutName = seedCompany.deepCopy().apply { getAsJsonArray("offers")[0].asJsonObject.remove("name") }
        assertFalse(gson.fromJson(offerWithoutName, Company::class.java).nullTest())
    }

    @Test
    fun anIncompleteCompanyIsNotKept() {
        // The seeded company lacks its name, so loading it yields an application error and no
        // company is kept.
        rule.seed { it.add("company", withoutName()) }
        val component = appComponentOf(RuntimeEnvironment.getApplication())
        component.userTokenManager.token = "token-reserved"
        val companyManager = component.companyManager
        var result: ServiceResponse<Company>? = null
        companyManager.loadCompany { result = it }
        idleUntil { result != null }
        assertEquals(ServiceResponse.Error<Any>(ServiceResponse.ErrorType.APPLICATION), result)
        assertNull(companyManager.currentCompany())
    }

    @Test
    fun pricingModesMatchTheWireNamesExactly() {
        assertTrue(Company.Companion.PricingMode.isInExistingMode("cap_period"))
        assertTrue(Company.Companion.PricingMode.isInExistingMode("cap_period_with_free_interval"))
        // Matching is case-sensitive, and an empty name matches no mode.
        assertFalse(Company.Companion.PricingMode.isInExistingMode("CAP_PERIOD"))
        assertFalse(Company.Companion.PricingMode.isInExistingMode(""))
    }
}
