/*
 * Commits or updates a transfer template through the presenter's service, chosen by kind, and
 * returns the matching event.
 */
package app.beneficiaries2;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;

public final class ContactListCommand implements Command {
    public final BeneficiariesListPresenter presenter;
    public final fr.lordatix.core.auth.AuthContainer auth;

    public final int                        kind;

    public ContactListCommand(BeneficiariesListPresenter p, fr.lordatix.core.auth.AuthContainer auth, int kind) {this.kind = kind; presenter = p; this.auth = auth;  }

    @Override
    public Object execute() throws IOException {
        // Kind 0 commits and yields AccountsUpdatedEvent; any other value updates and yields
        // TransfersRefreshEvent.
        switch (kind) {
          case 0:
            // An IOException from execute propagates and no event is returned.
            presenter.service.commitTransferTemplate(auth).execute();
            return new AccountsUpdatedEvent();
          default:
            presenter.service.updateTransferTemplate(auth).execute();
            return new TransfersRefreshEvent();
        }
    }

}
