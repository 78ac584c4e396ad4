/*
 * Wraps two company calls, fetching the company in its API model and sending a sub-company
 * selection, each through ApiClient.call with the caller's callback.
 */
package ch.sytafen.wrapper.services

import ch.sytafen.wrapper.api.ApiClient
import ch.sytafen.wrapper.api.model.Company
import ch.sytafen.wrapper.api.model.SubCompanySelection

class CompanyService(private val apiClient: ApiClient) {
    fun fetchCompany(callback: (ServiceResponse<Company>) -> Unit) = apiClient.call(apiClient.api.company(), callback)

    fun selectSubCompany(selection: SubCompanySelection, callback: (ServiceResponse<Unit>) -> Unit) =
        apiClient.call(apiClient.api.selectSubCompany(selection), callback)
}
