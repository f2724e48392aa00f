/*
 * Describes a transfer form: its name and amount limit, the user, the accounts that may send and
 * receive, calendar data and the allowed transfer modes.
 */
package fr.lordatix.services.transfer

import fr.lordatix.network.model.response.AccountInfoResponse
import fr.lordatix.network.model.response.CalendarResponse

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable and defaults to null, and list entries may be null too. Readers must
 * check both the list and each entry.
 */
data class FormType(
    @b_2("formTypeName") var formTypeName: String? = null,
    @b_2("amountLimit") var amountLimit: BigDecimal? = null,
    @b_2("userId") var userId: String? = null,
    @b_2("userDisplayName") var userDisplayName: String? = null,
    @b_2("availableFromAccounts") var availableFromAccounts: List<AccountInfoResponse?>? = null,
    @b_2("availableToAccounts") var availableToAccounts: List<AccountInfoResponse?>? = null,
    @b_2("calendarData") var calendarData: CalendarResponse? = null,
    @b_2("availableTransferModes") var availableTransferModes: List<TransferMode?>? = null
) : Serializable {
    companion object {
        /**
         * A fixed version id for Java serialization of this class.
         */
        private const val serialVersionUID = 1L
    }
}
