package oo;

import app.intents.TransferNavigator;
import app.standingorder.StandingOrderListFragment;
import app.transfer.ui.PersonalUiState;
import fr.lordatix.R;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.NewPhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.RenewalTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.model.item.TransferType;

/**
 * Opens the transfer screen's first page: the standing order list, a recipient's transfer or a
 * transfer by type.
 */
public final class Navigator {

    private final TransferNavigator transferNavigator;

    public Navigator(TransferNavigator transferNavigator) {
        this.transferNavigator = transferNavigator;
    }

    public void openStandingOrders() {
        transferNavigator.getScreenManager().replaceAllWithFragment(new StandingOrderListFragment(), R.id.container);
    }

    public void openTransfer(Recipient recipient, TransferType type, Boolean standingOrder, TransferTemplate template, String accountNumber) {
        transferNavigator.navigateToTransfer(recipient, type, type, template, standingOrder, accountNumber);
    }

    public void openStandingOrder(Recipient recipient, TransferType type, Boolean standingOrder, String accountNumber) {
        transferNavigator.navigateToTransfer(recipient, type, type, recipient.template, standingOrder, accountNumber);
    }

    /**
     * An own account's template (the savings pot's) is a transfer between the customer's own accounts;
     * an operation's transfer made again (a renewal) opens its filled form at once; a new number's
     * opens the P2P form, where the number is typed.
     */
    public void openTemplateTransfer(TransferType type, TransferTemplate template) {
        if (template instanceof RenewalTransferTemplate) {
            transferNavigator.navigateToStandingOrder(template, false, false);
            return;
        }
        if (template instanceof NewPhoneTransferTemplate) {
            transferNavigator.navigateToP2pForm(template, false);
            return;
        }
        if (template instanceof OwnTransferTemplate) {
            transferNavigator.getTransferManager().state.selectRecipient(Recipient.SELF);
        }
        transferNavigator.getScreenManager().replaceAllWithFragment(
                PersonalUiState.Factory.create(type, type, template, false, null), R.id.container);
    }
}
