/*
 * Gson reply for a provider, holding a message and a list of external bank product items.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as c_2

data class ExternalBankAccountForProvider(
    @c_2("message") val message: String,
    @c_2("accountsList") val accountsList: List<ExternalBankProductItemModel>
)
