/*
 * Turns user vouchers into list rows and publishes them as view state. Each voucher becomes a row
 * with a localized expiration line, an amount followed by the currency symbol, and its
 * description. A footer row is added after the rows, and the result replaces listItems with
 * loading switched off. A separate updateEvent lets observers be told to refresh.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren

import annotations.OpenForTesting
import fr.lordatix.R
import expireditems.ExpiredVoucherItem
import expireditems.ExpiredVouchersFooter
import expireditems.ListItem
import fr.lordatix.cleanarch.utils.BaseViewModel
import formatting.formatAmount
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.model.vouchers.UserVoucher
import expiredstate.ExpiredVouchersState
import app.helpers.DateFormatter
import livedata.SingleLiveEvent as LiveEvent
import strings.StringProvider

@OpenForTesting
class BelveRenViewModel(val stringProvider: StringProvider) :
    BaseViewModel<ExpiredVouchersState>(ExpiredVouchersState(isLoading = false)) {

    val updateEvent = LiveEvent<Unit>()
    fun triggerUpdate() = triggerEvent(updateEvent)


    fun updateVouchers(vouchers: List<UserVoucher>) {
        val items: MutableList<ListItem> = mutableListOf()
        // The expiration date is formatted first and then placed into the localized template. The
        // amount string and the currency symbol are joined with nothing between them, and false is
        // passed as the last argument for every row.
        val belveRenItems = vouchers.map {
            ExpiredVoucherItem(
                it.id,
                it.title,
                String.format(
                    stringProvider.getString(R.string.voucher_expiration_text),
                    DateFormatter.format(it.expirationDate)
                ),
                it.amount.formatAmount() + stringProvider.getString(R.string.currency_symbol),
                it.description,
                false
            )
        }
        items.addAll(belveRenItems)

        // The footer only follows a non-empty list, so an empty input publishes an empty list with
        // no footer.
        if (items.isNotEmpty()) {
            items.add(ExpiredVouchersFooter())
        }
        updateState { it.copy(isLoading = false, listItems = items) }
    }
}
