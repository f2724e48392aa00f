/*
 * Gson reply to an add-or-update call, carrying only an integer realm id.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as c_2

data class ExternalBankAddOrUpdateResponse(
    @c_2("realmId") val realmId: Int
)
