/*
 * Turns a list of user vouchers into display rows in ActiveVouchersState and offers a one-shot
 * refresh signal. updateVouchers maps each voucher to an expanded VoucherItem with formatted
 * expiry and discount text, appends a footer and clears the loading flag. triggerRefresh only
 * emits on refreshEvents.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers

import annotations.OpenForTesting
import livedata.SingleLiveEvent
import formatting.formatDate
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.cleanarch.utils.toFormattedCurrency
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.model.vouchers.UserVoucher
import fr.lordatix.R
import strings.StringProvider
import voucheritems.VoucherFooterItem
import voucheritems.VoucherItem
import voucheritems.VoucherListItem
import voucherstate.ActiveVouchersState

@OpenForTesting
class ActiveVouchersViewModel(
    val stringProvider: StringProvider,
) : BaseViewModel<ActiveVouchersState>(
    initialState = ActiveVouchersState(isLoading = false),
) {

    /**
     * This is a SingleLiveEvent, so each refresh signal is meant to be handled once rather than
     * replayed.
     */
    val refreshEvents = SingleLiveEvent<Unit>()

    /**
     * Emits a refresh event for the vouchers list
     */
    fun triggerRefresh() {
        trigger(refreshEvents)
    }

    fun updateVouchers(vouchers: List<UserVoucher>) {
        val dataSource = buildList<VoucherListItem> {
            // Add all items
            addAll(
                vouchers.map {
                    // The expiry text fills the localized pattern with the formatted date. The
                    // discount text is the formatted currency with a localized suffix appended.
                    VoucherItem(
                        id = it.id,
                        title = it.title,
                        expirationDate = String.format(
                            stringProvider.getString(R.string.voucher_expiration_text),
                            it.expirationDate.formatDate(),
                        ),
                        discount = it.discount.toFormattedCurrency() + stringProvider.getString(R.string.voucher_discount_suffix),
                        image = it.image,
                        isExpanded = true,
                    )
                },
            )
            // Add footer item if we have items in the list
            if (isNotEmpty()) {
                // The footer is only added when at least one voucher was mapped, so an empty input
                // gives an empty list with no footer.
                add(VoucherFooterItem())
            }
        }
        updateState {
            it.copy(
                isLoading = false,
                dataSource = dataSource,
            )
        }
    }

}
