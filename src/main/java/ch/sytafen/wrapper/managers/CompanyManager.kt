/*
 * Keeps the user's company in the plain preference store. loadCompany turns the API model into the
 * app's Company and stores it only when that conversion passes. currentCompany reads the stored
 * copy back through Gson, and isReferralEnabled and clearCompany both work on that stored copy.
 */
package ch.sytafen.wrapper.managers

import ch.sytafen.wrapper.api.model.SubCompanySelection
import ch.sytafen.wrapper.model.Company
import ch.sytafen.wrapper.model.SubcompanyBase
import ch.sytafen.wrapper.model.Union
import ch.sytafen.wrapper.services.CompanyService
import ch.sytafen.wrapper.services.ServiceResponse

/**
 * The user's company, loaded from the API and kept in the preferences.
 */
class CompanyManager(private val companyService: CompanyService, private val preferencesManager: PreferencesManager) {

    /**
     * With no company stored this returns null, which makes isReferralEnabled false; a blank
     * referrerFreeCredit such as "" or "  " does the same, while "5" makes it true.
     */
    fun currentCompany(): Company? = preferencesManager.read(PreferenceKey.COMPANY, null as Company?)

    /** True when the company gives referrers free credit. */
    fun isReferralEnabled(): Boolean = !currentCompany()?.referrerFreeCredit.isNullOrBlank()

    /**
     * Loads and stores the company. One that lacks a required field is not kept, and the load
     * reports an APPLICATION error without a message.
     */
    fun loadCompany(callback: (ServiceResponse<Company>) -> Unit) {
        // The answer is typed with the API's Company, so every branch builds a new response
        // instead of passing this one on; an error keeps its type and message.
        companyService.fetchCompany { response ->
            when (response) {
                is ServiceResponse.Success -> {
                    // A NullPointerException during conversion and a false nullTest() both end as
                    // null here.
                    val company = try {
                        Company.fromApiModel(response.data).takeIf { it.nullTest() }
                    } catch (e: NullPointerException) {
                        null
                    }
                    // On null the stored company is left as it was.
                    if (company == null) {
                        callback(ServiceResponse.Error(ServiceResponse.ErrorType.APPLICATION))
                    } else {
                        preferencesManager.write(PreferenceKey.COMPANY, company)
                        callback(ServiceResponse.Success(company))
                    }
                }
                is ServiceResponse.Error -> callback(ServiceResponse.Error(response.type, response.message))
            }
        }
    }

    /** Sends the user's choice of sub-company or union. */
    fun setSubCompany(subCompany: SubcompanyBase, callback: (ServiceResponse<Unit>) -> Unit) {
        // A Union sends only unionId; a SubCompany, or any other SubcompanyBase, sends only
        // subCompanyId.
        val selection = if (subCompany is Union) {
            SubCompanySelection(unionId = subCompany.id)
        } else {
            SubCompanySelection(subCompanyId = subCompany.id)
        }
        companyService.selectSubCompany(selection, callback)
    }

    fun clearCompany() {
        // write(null) removes the key, so currentCompany() returns null until the next successful
        // loadCompany.
        preferencesManager.write(PreferenceKey.COMPANY, null)
    }
}
