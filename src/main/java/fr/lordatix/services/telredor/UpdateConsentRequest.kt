/*
 * Pairs a provider id with an UpdateConsentData under the capitalised JSON keys ProviderId and
 * Intent.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as b_2

data class UpdateConsentRequest(
    @field:b_2("ProviderId")
    val providerId: String,
    @field:b_2("Intent")
    val intent: UpdateConsentData
)
