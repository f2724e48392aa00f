/*
 * Form presenter for an own-account transfer that keeps a title for the chosen destination
 * account, showing its product name and formatted balance. After the base refresh, it looks up the
 * recipient account number among the form's available destination accounts. Resetting reloads the
 * transfer from its template instead of clearing fields.
 */
package ownaccount;

import androidx.biometric.u_2;

import app.transfer.AccountMatchPredicate;
import app.transfer.TransferFormWrapper;
import app.transfer.state.TransferPresenter;
import app.intents.TransferNavigator;
import transfer.form.TransferFormPresenter;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.transfer.TransferForm;

import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;

public final class TransferOwnAccountViewModel extends TransferFormPresenter {

    /**
     * Empty until refreshFields finds a match, and set back to empty whenever the recipient is not
     * among the available accounts.
     */
    public final ObservableString title = new ObservableString((Object) "");

    public TransferOwnAccountViewModel(TransferPresenter formState,
                                       TransferNavigator transferNavigator, NmbEventBus eventBus, NowDateProvider nowDateProvider) {
        super(formState, transferNavigator, eventBus, nowDateProvider);
    }

    @Override
    public final void refreshFields() {
        super.refreshFields();
        final TransferFormWrapper transferModel = getTransferModel();
        final TransferForm form = transferModel.form;
        final String destinationAccountId = form.getRecipientAccountNo();
        // The predicate gets the recipient account number and 0; orNull gives null when no account
        // matches.
        final AccountInfoResponse account = u_2.g0(form.getFormTypeParams().getAvailableToAccounts(), new AccountMatchPredicate(destinationAccountId, 0)).orNull();
        if (account == null) {
            title.set("");
            return;
        }
        // Shows the product name, a space, then in parentheses the balance formatted with its
        // currency suffix.
        title.set(String.format("%s (%s)", account.getProductName(), AmountFormatter.formatWithSuffix(account.getBalance(), account.getCurrency())));
    }

    @Override
    public final void resetForm() {
        interactor.loadTransferFromTemplate();
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.transferTitleOwnAccount;
    }
}
