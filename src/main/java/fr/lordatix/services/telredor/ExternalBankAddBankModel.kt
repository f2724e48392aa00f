package fr.lordatix.services.telredor

import b6.c_2

import java.io.Serializable

/**
 * Pairs one provider id with a list of account IBANs and implements Serializable.
 */
data class ExternalBankAddBankModel(
    @c_2("providerId") val providerId: String,
    @c_2("accountIbans") val accountIbans: List<String>
) : Serializable
