/*
 * Serializable snapshot of a current account and a saving account, with amounts held as BigDecimal
 * and every field nullable and null by default.
 */
package fr.lordatix.services.account

import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class it compares, hashes and copies by all fifteen properties.
 */
data class BridaVikData(
    var currentAccBalance: BigDecimal? = null,
    var currentAccCredLimit: BigDecimal? = null,
    var currentAccCurrency: String? = null,
    var currentAccDescription: String? = null,
    var currentAccFree: BigDecimal? = null,
    var currentAccName: String? = null,
    var currentAccNumber: String? = null,
    var currentAccOwnFund: BigDecimal? = null,
    var currentAccPlanned: BigDecimal? = null,
    var maxCreditLimit: BigDecimal? = null,
    var savingAccBalance: BigDecimal? = null,
    var savingAccCurrency: String? = null,
    var savingAccDescription: String? = null,
    var savingAccName: String? = null,
    var savingAccNumber: String? = null
) : Serializable
