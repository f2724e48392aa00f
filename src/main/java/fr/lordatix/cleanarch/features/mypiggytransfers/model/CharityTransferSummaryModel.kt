/*
 * Serializable transfer summary. date may be null while dateFormatted is always a non-null string,
 * and the fixed serialVersionUID keeps serialized forms compatible across builds.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class CharityTransferSummaryModel(

    val charityAmount: BigDecimal,
    val date: Date?,
    val dateFormatted: String,
    val transferTitle: String,
    val beneficiaryName: String,
    val senderAccount: String,
    val accountInfo: String,
    val charityId: String

) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
