/*
 * Contract through which loans screens are handed to their component. It has fourteen void
 * methods: thirteen for fragment and dialog classes and one for LoansActivity. Each method acts
 * only on the instance passed in and returns nothing. A screen that relies on it must call its
 * method before reading injected members, as the raltaren fragments do with their own component. A
 * new screen needs its own method here, typed to that screen's exact class.
 */
package loans.di;

import app.additionalinfo.AdditionalInfoDialogFragment;
import app.loans.confirmation.LoanRefundSummaryFragment;
import app.loans.disbursement.SpecialDisbursementFragment;
import app.loans.refund.LoansRefundFragment;
import app.loans.ui.LoansVelocityFragment;
import app.loans.LoanDetailsFragment;
import app.loans2.LoansClassicDisbursmentFragment;
import app.loans4.LoansVelocitySummaryFragment;
import app.selvero.SelveRoFragment;
import fr.lordatix.feature.loans.loansinformationscreen.LoansInformationFragment;
import fr.lordatix.feature.loans.main.LoansFragment;
import fr.lordatix.feature.loans.view.LoansActivity;
import loans.LoansDisbursementSummaryFragment;
import loans.gateway.LoansGatewayFragment;

public interface LoansComponent {
    //  Fragments
    void injectLoansRefundFragment(LoansRefundFragment loansRefundFragment);

    void injectLoanRefundSummaryFragment(LoanRefundSummaryFragment loanRefundSummaryFragment);

    void injectSpecialDisbursementFragment(SpecialDisbursementFragment specialDisbursementFragment);

    void injectAdditionalInfoDialogFragment(AdditionalInfoDialogFragment additionalInfoDialogFragment);

    void injectLoansClassicDisbursmentFragment(LoansClassicDisbursmentFragment loansClassicDisbursmentFragment);

    void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);

    void injectSelveRoFragment(SelveRoFragment selveRoFragment);

    /**
     * The parameter is named loansContainerFragment, but the type it takes is LoansFragment.
     */
    void injectLoansFragment(LoansFragment loansContainerFragment);

    void injectLoansVelocityFragment(LoansVelocityFragment loansVelocityFragment);

    void injectLoansDisbursementSummaryFragment(LoansDisbursementSummaryFragment loansDisbursementSummaryFragment);

    void injectLoansGatewayFragment(LoansGatewayFragment loansGatewayFragment);

    void injectLoansVelocitySummaryFragment(LoansVelocitySummaryFragment loansVelocitySummaryFragment);

    /**
     * This method is named for the screen rather than repeating the class name as the others do;
     * it takes a LoansInformationFragment.
     */
    void injectLoansInformationScreen(LoansInformationFragment loansInformationScreen);

    //  Activities
    void injectLoansActivity(LoansActivity loansActivity);
}
