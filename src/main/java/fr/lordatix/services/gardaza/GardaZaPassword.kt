/*
 * Holds a one-time password with its transaction details as read from JSON through Gson. Each key
 * also accepts a lowercase-first spelling through its alternate name.
 */
package fr.lordatix.services.gardaza

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName as b_2

open class GardaZaPassword : Serializable {
    @b_2(value = "OneTimePassword", alternate = ["oneTimePassword"])
    val oneTimePassword: String? = null

    @b_2(value = "TransactionDescription", alternate = ["transactionDescription"])
    val transactionDescription: String? = null

    @b_2(value = "DailyOperationNumber", alternate = ["dailyOperationNumber"])
    private val dailyOperationNumber = 0

    /**
     * Gson leaves the initializer in place when this key is absent, so a missing value reads as 0,
     * not null.
     */
    @b_2(value = "ValidityTimeLeftInSeconds", alternate = ["validityTimeLeftInSeconds"])
    val validityTimeLeftInSeconds: Long = 0

    @b_2(value = "OperationDate", alternate = ["operationDate"])
    val operationDate: Date? = null
}
