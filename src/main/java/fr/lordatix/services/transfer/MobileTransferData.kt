/*
 * Pairs a recipient id with a template id under fixed JSON keys. Both are private and non-null in
 * Kotlin.
 */
package fr.lordatix.services.transfer

import com.google.gson.annotations.SerializedName as b_2

data class MobileTransferData(
    @b_2("recipientId") private val recipientId: String,
    @b_2("templateId") private val templateId: String
)
