/*
 * Builds the desktop options menu once the view model is attached. Offer-related entries are
 * included only for eligible users, and the list is then published in the view state.
 */
package fr.lordatix.feature.desktop.bottomnav

import app.bottomnav.DesktopOptionsItem
import app.bottomnav.DesktopOptionsViewState
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.offers.IsUserEligibleForOffer2OffersUseCase

class DesktopOptionsViewModel(val isUserEligibleForOffersUseCase: IsUserEligibleForOffer2OffersUseCase) : BaseViewModel<DesktopOptionsViewState>(DesktopOptionsViewState()) {

    override fun onAttached() {
        launchCoroutine {
            // The eligibility check runs inside the coroutine, so the items appear only after it
            // returns.
            val isEligibleForOffer2Offers = isUserEligibleForOffersUseCase(Unit)
            val items = mutableListOf<DesktopOptionsItem>().apply {
                // Eligible users get cashback and vouchers first, five items in all. Other users
                // get three: budget, account statement and mandate.
                if(isEligibleForOffer2Offers) {
                    add(DesktopOptionsItem(R.drawable.desktop_options_cashback, R.string.desktop_options_cashback, DesktopOptionsNavigationEvent.CASHBACK))
                    add(DesktopOptionsItem(R.drawable.desktop_options_vouchers, R.string.desktop_options_vouchers, DesktopOptionsNavigationEvent.VOUCHERS))

                }
                add(DesktopOptionsItem(R.drawable.desktop_options_budget, R.string.desktop_options_budget, DesktopOptionsNavigationEvent.BUDGET))
                add(DesktopOptionsItem(R.drawable.desktop_options_account_details, R.string.desktop_options_account_statement, DesktopOptionsNavigationEvent.ACCOUNT_STATEMENT))
                add(DesktopOptionsItem(R.drawable.desktop_options_sdd_mandate, R.string.desktop_options_mandate, DesktopOptionsNavigationEvent.SDD_MANDATE))
            }
            updateState {
                // Replaces the items and keeps the previous inProgress value.
                DesktopOptionsViewState(items, it.inProgress)
            }

        }
    }
}
