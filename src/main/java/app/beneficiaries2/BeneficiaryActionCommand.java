/*
 * Runs one of three beneficiary service calls, chosen by kind, through the presenter's service and
 * returns an event object for the outcome.
 */
package app.beneficiaries2;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.mvvm.model.command.Command;
import app.recipients.RecipientRepository;

import java.io.IOException;

public final class BeneficiaryActionCommand implements Command {
    public final BeneficiariesListPresenter presenter;
    public final AuthContainer auth;

    public final int kind;

    public BeneficiaryActionCommand(BeneficiariesListPresenter p, fr.lordatix.core.auth.AuthContainer auth, int kind) {this.kind = kind; presenter = p; this.auth = auth;  }

    @Override
    public Object execute() throws IOException {
        // Kind 0 commits the address book, kind 1 removes an address-book contact, and every other
        // value falls through to removing a transfer template.
        switch (kind) {
            case 0:
                // An IOException from execute propagates and no event is returned.
                presenter.service.commitAddressBook(auth).execute();
                return new BeneficiaryAddedEvent();
            case 1:
                presenter.service.removeAddressBookContact(auth).execute();
                // Only kind 1 clears caches, and only after the removal call has returned without
                // throwing.
                for (RecipientRepository recipientRepository : (java.util.List<RecipientRepository>) presenter.listeners.repositories) {
                    recipientRepository.clearCache();
                }
                return new BeneficiaryRemovedEvent();
        }
        presenter.service.removeTransferTemplate(auth).execute();
        return new ContactsRefreshEvent();
    }
}
