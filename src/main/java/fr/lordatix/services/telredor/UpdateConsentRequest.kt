package fr.lordatix.services.telredor

import y8.b_2

/**
 * The property intent sits under the key Intent, so the property and key names differ.
 */
data class UpdateConsentRequest(
    @field:b_2("ProviderId")
    val providerId: String,
    @field:b_2("Intent")
    val intent: UpdateConsentData
)
