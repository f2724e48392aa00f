/*
 * Describes one synchronized external bank with its accounts, consents, last update time and error
 * message; unlike the account and consent types, it does not implement Serializable.
 */
package fr.lordatix.services.telredor

import java.util.Date

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here realmId is a String, whereas ProviderIdResponse types it as Int, and providerId is the only
 * property declared nullable.
 */
data class SynchronizedExternalBank(
    @field:b_2("bankName")
    var bankName: String,
    @field:b_2("bankBranchName")
    var bankBranchName: String,
    @field:b_2("updatedAt")
    var updatedAt: Date,
    @field:b_2("accounts")
    var accounts: List<SynchronizedExternalAccount>,
    @field:b_2("realmId")
    var realmId: String,
    @field:b_2("errorMessage")
    var errorMessage: String,
    @field:b_2("providerId")
    var providerId: String?,
    @field:b_2("consents")
    var consents: List<ConsentResponse>
)
