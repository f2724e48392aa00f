package fr.lordatix.feature.loans.loansclassicdisbursment;

import app.loans.ui.LoanOfferViewModel;

import fr.lordatix.services.loans.LoanOffer;

import kotlin.jvm.functions.Function1;

/**
 * Maps each offer of the classic loan to its row. The offer with the selected repayment speed is
 * the selected row and becomes the selected velocity, so its instalment follows the new amount;
 * before any choice, the first offer is selected.
 */
public final class LoansClassicDisbursementViewModel$setModel$list$1 implements Function1<LoanOffer, LoanOfferViewModel> {
    public final LoansClassicDisbursementViewModel viewModel;

    public LoansClassicDisbursementViewModel$setModel$list$1(LoansClassicDisbursementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LoanOfferViewModel invoke(LoanOffer offer) {
        LoanOffer selectedVelocity = viewModel.selectedVelocity;
        boolean selected = selectedVelocity == null || selectedVelocity.getRepaymentSpeed() == offer.getRepaymentSpeed();
        if (selected) {
            viewModel.selectedVelocity = offer;
        }
        return new LoanOfferViewModel(selected, offer, viewModel.androidFacade);
    }
}
