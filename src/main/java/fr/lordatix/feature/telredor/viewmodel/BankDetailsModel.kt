/*
 * Holds one bank's identifiers, its consent and sync flags and its synced accounts; Java
 * serialization of it also needs each listed account to be serializable.
 */
package fr.lordatix.feature.telredor.viewmodel

import fr.lordatix.services.telredor.SynchronizedExternalAccount
import java.io.Serializable

data class BankDetailsModel(
    val bankName: String,
    val providerId: String,
    val bankId: String,
    val consentId: String,
    val syncInProgress: Boolean,
    val showConsentWarning: Boolean,
    val isConsentValid: Boolean,
    val accounts: List<SynchronizedExternalAccount>,
) : Serializable
