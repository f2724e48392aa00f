/*
 * Serializable holder of a charity amount and a charity name; the fixed serialVersionUID keeps
 * serialized forms compatible across builds.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.model

import java.io.Serializable
import java.math.BigDecimal

data class CharityTransferConfirmationModel(

    val charityAmount: BigDecimal,
    val charityName: String

) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
