package ch.sytafen.wrapper.api.model

import com.google.gson.annotations.SerializedName

/**
 * The user's choice of sub-company or union; Gson leaves the null one out.
 */
data class SubCompanySelection(
    @SerializedName("sub_company_id")
    val subCompanyId: Int? = null,
    @SerializedName("union_id")
    val unionId: Int? = null
)
