/*
 * Pairs a provider id with a list of IBANs, and implements Serializable so instances can go
 * through Java serialization.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

data class ExternalBankAddBankModel(
    @c_2("providerId") val providerId: String,
    @c_2("accountIbans") val accountIbans: List<String>
) : Serializable
