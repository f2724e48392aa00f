/*
 * Holds history search filters: products, transaction types, tags, visibility flags, a date period
 * and an uncategorized count. Gson reads each filter from either a capitalised or a camelCase key
 * and writes the capitalised one.
 */
package fr.lordatix.services.history

import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName as b_2

/**
 * clientRegistrationDate is the only field with a single JSON name and the only val, so code can
 * set it only through the constructor.
 */
data class UserSearchFilters @JvmOverloads constructor(
        @b_2(value = "Products", alternate = arrayOf("products"))
        var products: List<Product>? = null,
        @b_2(value = "UncategorizedTransactionsCount", alternate = arrayOf("uncategorizedTransactionsCount"))
        var uncategorizedTransactionsCount: Int = 0,
        @b_2(value = "TransactionTypes", alternate = arrayOf("transactionTypes"))
        var transactionTypes: List<TransactionType>? = null,
        @b_2(value = "Tags", alternate = arrayOf("tags"))
        var tags: List<Tag>? = null,
        @b_2(value = "ShowIrrelevantTransactions", alternate = arrayOf("showIrrelevantTransactions"))
        var showIrrelevantTransactions: Boolean? = null,
        @b_2(value = "ShowSavingsAndInvestments", alternate = arrayOf("showSavingsAndInvestments"))
        var showSavingsAndInvestments: Boolean? = null,
        @b_2(value = "PeriodFrom", alternate = arrayOf("periodFrom"))
        var periodFrom: Date? = null,
        @b_2(value = "PeriodTo", alternate = arrayOf("periodTo"))
        var periodTo: Date? = null,
        @b_2("clientRegistrationDate")
        val clientRegistrationDate: Date? = null

) : Serializable {

    companion object {
        /**
         * Fixed version id for Java serialization, so stored instances stay readable while the
         * class shape stays compatible.
         */
        private val serialVersionUID = 1L
    }
}
