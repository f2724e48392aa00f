/*
 * Mutable paging and search criteria for transaction history; reset() clears only the business
 * criteria, leaving paging, the period, the product and transaction-type lists, and every show or
 * save flag as they were.
 */
package fr.lordatix.services.history

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class SearchFilter: Serializable {
    var resultsPerPage: Int = 0
    var pageNumber: Int = 0
    var categoryOrSubcategoryIds: MutableList<Int>? = null
    var searchByCategoryIds: Boolean = false
    var merchantIds: MutableList<Long>? = null
    var description: String? = null
    var currency: String? = null
    var comment: String? = null
    var saveShowIrrelevantTransactions: Boolean = false
    var saveShowSavingsAndInvestments: Boolean = false
    var saveSessionProductIds: Boolean = false
    var takeAllProducts: Boolean = false
    var showUncertainTransactions: Boolean = false
    var counterpartyAccountIdentifiers: MutableList<String>? = null
    /**
     * Nullable, unlike the save flags above, so null can stand apart from an explicit true or
     * false.
     */
    var showIrrelevantTransactions: Boolean? = null
    var showSavingsAndInvestments: Boolean? = null
    var productsIds: MutableList<String>? = null
    var transactionTypeIds: MutableList<String>? = null
    var tagNames: MutableList<String>? = null
    var searchText: String? = null
    var periodFrom: Date? = null
    var periodTo: Date? = null
    var amountFrom: BigDecimal? = null
    var amountTo: BigDecimal? = null
    var useAbsoluteSearch: Boolean = false
    var showCreditTransactionTypes: Boolean = false
    var showDebitTransactionTypes: Boolean = false
    var hideIncomeAndExpenses: Boolean = false

    /**
     * Afterwards the text, tag, merchant, category, counterparty, currency and comment criteria
     * are null, and useAbsoluteSearch is false.
     */
    fun reset() {
        // Remise à zéro des données métiers
        comment = null
        currency = null
        tagNames = null
        description = null
        merchantIds = null
        categoryOrSubcategoryIds = null
        searchText = null
        // The bounds become the Int limits, -2147483648 and 2147483647, as BigDecimal rather than
        // null, so both are non-null after reset.
        amountFrom = BigDecimal.valueOf(Int.MIN_VALUE.toLong())
        amountTo = BigDecimal.valueOf(Int.MAX_VALUE.toLong())
        useAbsoluteSearch = false
        counterpartyAccountIdentifiers = null
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
