/*
 * Turns each loan offer into a row view model and, as a side effect, records the NORMAL-speed
 * offer as the screen's selected velocity.
 */
package fr.lordatix.feature.loans.loansclassicdisbursment

import fr.lordatix.services.loans.LoanOffer
import fr.lordatix.services.loans.RepaymentSpeed
import app.loans.ui.LoanOfferViewModel

class SetModelListLambda (
    private val viewModel: LoansClassicDisbursementViewModel
    ) : (LoanOffer) -> LoanOfferViewModel{

    override fun invoke(loanOffer: LoanOffer):  LoanOfferViewModel {
        val selected = loanOffer.repaymentSpeed == RepaymentSpeed.NORMAL
        if (selected) {
            // If several offers are NORMAL, the last one mapped stays selected.
            viewModel.selectedVelocity = loanOffer
        }

        return LoanOfferViewModel(selected, loanOffer, viewModel.androidFacade)
    }
}
