/*
 * Declares one method for each fragment class of the transfer flow that the component fills. The
 * method names follow no single pattern, so the parameter type, not the name, tells which screen a
 * call is for.
 */
package app.transfer.routing;

import app.standingorder.form.TransferStandardFragment;
import app.standingorder.ui.StandingOrderModificationFragment;
import app.standingorder2.StandingOrderSummaryFragment;
import fr.lordatix.feature.transfer.confirmation.TransferConfirmationFragment;
import fr.lordatix.feature.transfer.errorscreen.HighTransferErrorScreenFragment;
import fr.lordatix.feature.transfer.form.p2p.TransferP2PFragment;
import ownaccount.TransferOwnAccountFragment;
import transfersummary.TransferSummaryFragment;
import ui.standingorder.StandingOrderConfirmationFragment;

/**
 * The transfer flow's component as its screens reach it: each call fills the given screen.
 */
public interface TransferScreenRouter {
    /**
     * For example, the transfer summary fragment is filled through showDetailsScreen.
     */
    void showDetailsScreen(TransferSummaryFragment fragment);

    void showStandingOrderConfirmation(StandingOrderConfirmationFragment fragment);

    void showSelectionScreen(StandingOrderModificationFragment fragment);

    void showAmountInput(TransferStandardFragment fragment);

    void showSecondaryScreen(StandingOrderSummaryFragment fragment);

    void showErrorScreen(HighTransferErrorScreenFragment fragment);

    void showP2pForm(TransferP2PFragment fragment);

    void showTransferConfirmation(TransferConfirmationFragment fragment);

    /**
     * The own-account transfer fragment is filled through showBeneficiaryList.
     */
    void showBeneficiaryList(TransferOwnAccountFragment fragment);
}
