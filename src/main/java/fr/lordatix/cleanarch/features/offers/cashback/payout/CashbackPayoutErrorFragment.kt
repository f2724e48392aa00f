/*
 * Error screen for a cashback payout. It only injects itself from the offers component and
 * otherwise relies on BaseFragment with the error layout, a button-pair binding and
 * CashbackPayoutViewModel2.
 */
package fr.lordatix.cleanarch.features.offers.cashback.payout

import app.cashback2.CashbackPayoutErrorViewState
import app.cashback2.CashbackPayoutViewModel2
import app.databinding.ButtonPairBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.offers.di.OffersComponent
import app.ui.getComponent

class CashbackPayoutErrorFragment :
    BaseFragment<CashbackPayoutErrorViewState, CashbackPayoutViewModel2, ButtonPairBinding, OffersComponent>(
        layoutId = R.layout.cashback_payout_error_fragment
    ) {

    override val shouldShowBottomNav = true

    override fun initViews() {
        getComponent<OffersComponent>().injectCashbackPayoutError(this)
    }
}
