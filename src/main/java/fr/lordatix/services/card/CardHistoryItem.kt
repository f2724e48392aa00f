/*
 * Serializable card operation record whose fields are all nullable strings, amounts included; the
 * explicit serialVersionUID keeps the stream identity fixed instead of letting the JVM derive it.
 */
package fr.lordatix.services.card

import java.io.Serializable

data class CardHistoryItem(
    val CardNumber: String? = null,
    val OperationDate: String? = null,
    val EntryDate: String? = null,
    val OperationKind: String? = null,
    val Merchant: String? = null,
    val SourceAmount: String? = null,
    val Amount: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = -3148246019540506702L
    }
}
