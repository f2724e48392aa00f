/*
 * Describes one account of a synchronized external bank: a BigDecimal balance, plus a Currency and
 * an AccountType taken from the desktop package.
 */
package fr.lordatix.services.telredor

import fr.lordatix.services.desktop.AccountType
import fr.lordatix.services.desktop.Currency

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is a var, so an instance can be edited in place; because the class is
 * Serializable, Java serialization also needs Currency and AccountType to be serializable.
 */
data class SynchronizedExternalAccount(
    @field:b_2("accountId")
    var accountId: String,
    @field:b_2("balance")
    var balance: BigDecimal,
    @field:b_2("currency")
    var currency: Currency,
    @field:b_2("name")
    var name: String,
    @field:b_2("number")
    var number: String,
    @field:b_2("type")
    var type: AccountType,
    @field:b_2("isVisible")
    var isVisible: Boolean
) : Serializable
