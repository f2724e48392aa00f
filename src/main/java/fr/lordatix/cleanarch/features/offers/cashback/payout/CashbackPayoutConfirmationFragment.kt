/*
 * Shows the cashback payout confirmation screen. The offers component injects the fragment, then
 * onViewReady hands the navigation amount to the view model and replaces back-press handling.
 */
package fr.lordatix.cleanarch.features.offers.cashback.payout

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.cashback2.CashbackPayoutConfirmationViewState
import app.cashback2.CashbackPayoutFragmentArgs
import app.databinding.CashbackPayoutConfirmationBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.offers.di.OffersComponent
import app.ui.getComponent
import app.ui.navigateWithDirections

class CashbackPayoutConfirmationFragment :
    BaseFragment<CashbackPayoutConfirmationViewState, CashbackPayoutConfirmationViewModel, CashbackPayoutConfirmationBinding, OffersComponent>(
        layoutId = R.layout.cashback_payout_confirmation_fragment
    ) {

    /**
     * Read lazily from the navigation arguments, using the same args class as the payout screen.
     */
    private val args by navArgs<CashbackPayoutFragmentArgs>()

    override val shouldShowBottomNav = true

    override fun initViews() {
        getComponent<OffersComponent>().injectCashbackPayoutConfirmation(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Back press takes the argument-free pop_up_to_cashback_fragment action.
        setOnBackPressedAction { navigateWithDirections(ActionOnlyNavDirections(R.id.pop_up_to_cashback_fragment)) }
        viewModel.setup(args.amount)
    }
}
