package transfer.confirmation;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import app.intents.TransferNavigator;
import app.state2.StoreBase;
import app.transfer.TransferFormBuilder;
import app.transfer.state.TransferState;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import transferconfirmation.TransferConfirmationView;

/**
 * The end of a transfer: the server's confirmation message, and the offer to add the recipient to
 * the beneficiaries once the transfer is done.
 */
public final class TransferConfirmationPresenter implements StoreBase {

    public final TransferState transferState;
    public final TransferNavigator navigator;
    public final ObservableString confirmationText = new ObservableString();
    public final ObservableBoolean showSuccessMessage = new ObservableBoolean(false);
    public Bundle arguments;
    public TransferConfirmationView view;

    public TransferConfirmationPresenter(TransferState transferState, TransferNavigator navigator) {
        this.transferState = transferState;
        this.navigator = navigator;
    }

    public void setView(TransferConfirmationView view) {
        this.view = view;
    }

    /**
     * Keeps the arguments for the beneficiary screen and shows the confirmation that the transfer
     * state holds.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
        TransferFormBuilder confirmation = transferState.confirmation;
        confirmationText.set(confirmation.recipient);
        showSuccessMessage.set(confirmation.urgent);
    }
}
