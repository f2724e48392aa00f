/*
 * Serializable account record; StetPaymentInfo keeps a list of these plus an optional selected
 * one.
 */
package fr.lordatix.domain.usecases.stet

import java.io.Serializable
import java.math.BigDecimal

data class StetAccountInfo(
    val iban: String,
    val name: String,
    val balance: BigDecimal,
    val internalAccount: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
