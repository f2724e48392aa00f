/*
 * Holds one account's details as filled by Gson, where each annotated field accepts both a
 * capitalised and a camel-case JSON key, so either payload shape maps to the same object. Fields
 * left out of the JSON keep their Kotlin defaults: null strings, empty lists, false flags and zero
 * planned operations.
 */
package fr.lordatix.services.account

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class AbstractAccountDetails {
    @SerializedName("AvailableBalance", alternate = ["availableBalance"])
    var availableBalance: String? = null

    @SerializedName("Balance", alternate = ["balance"])
    var balance: String? = null

    @SerializedName("AccountType", alternate = ["type"])
    var accountType: AccountType? = null

    @SerializedName("Name", alternate = ["name"])
    var name: String? = null

    /**
     * Unlike the other strings it defaults to an empty string rather than null.
     */
    @SerializedName("AccountCurrency", alternate = ["currency"])
    var accountCurrency: String = ""

    @SerializedName("FullNumber", alternate = ["fullNumber"])
    var fullNumber: String? = null

    @SerializedName("Participants", alternate = ["participants"])
    var participants: List<String> = arrayListOf()

    @SerializedName("PartType", alternate = ["partType"])
    var partType: String? = null

    @SerializedName("Iban", alternate = ["iban"])
    var iban: String? = null

    @SerializedName("BicSwift", alternate = ["bicSwift"])
    var bicSwift: String? = null

    /**
     * These flags carry no annotation, so Gson matches them by their property name alone.
     */
    var historyEnabled: Boolean = false

    var directDebitEnabled: Boolean = false

    var standingOrdersEnabled: Boolean = false

    var expressTransferEnabled: Boolean = false

    var transferEnabled: Boolean = false

    var taxTransferEnabled: Boolean = false

    var selfTransferEnabled: Boolean = false

    var topUpEnabled: Boolean = false

    var withholdingsEnabled: Boolean = false

    var predefinedExpressTransferEnabled: Boolean = false

    var mTransferEnabled: Boolean = false

    var predefinedRecipientsEnabled: Boolean = false

    var predefinedTransferEnabled: Boolean = false

    var lorraVexEnabled: Boolean = false

    var productName: String? = null

    var ownFund: String? = null

    var limit: String? = null

    /**
     * Owner records come from the capitalised key, while the camel-case key below yields plain
     * strings in a separate list.
     */
    @SerializedName("AccountOwners")
    var accountOwnersOld: List<AccountOwner> = arrayListOf()

    @SerializedName("plannedOperations")
    var plannedOperations: BigDecimal = BigDecimal.ZERO

    @SerializedName("accountOwners")
    var accountOwnersNew: ArrayList<String> = arrayListOf()
}
