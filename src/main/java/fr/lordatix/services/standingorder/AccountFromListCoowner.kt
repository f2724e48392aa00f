/*
 * Holds the source account and co-sender picked for a standing order, under the JSON names set by
 * the @field annotations. The two private fields are included. The companion copy returns a new
 * instance that keeps the account and co-sender but replaces the IBAN and balance, and it leaves
 * the passed instance unchanged.
 */
package fr.lordatix.services.standingorder

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccountFromListCoowner
constructor(
        @field:JsonFieldName("selectedFromAccounts")
        private val selectedFromAccounts: String,
        @field:JsonFieldName("selectedAccountIBAN") val selectedAccountIBAN: String,
        @field:JsonFieldName("selectedFromAccountsBalance")
        val selectedFromAccountsBalance: String,
        @field:JsonFieldName("selectedCoSenderDisplayName")
        val selectedCoSenderDisplayName: String,
        @field:JsonFieldName("selectedCoSender") private val selectedCoSender: String) : Serializable {
    companion object {
        /** The same account with another selected IBAN and balance, as a modified standing order sends it. */
        @JvmStatic
        fun copy(account: AccountFromListCoowner, selectedAccountIBAN: String, selectedFromAccountsBalance: String) =
            account.copy(selectedAccountIBAN = selectedAccountIBAN, selectedFromAccountsBalance = selectedFromAccountsBalance)
    }
}
