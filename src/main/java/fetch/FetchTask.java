package fetch;

import app.beneficiaries2.BeneficiariesListPresenter;
import app.recipients.RecipientRepository;
import app.transfer.recipients.RecipientsList;

import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import java.util.ArrayList;

/**
 * The recipient search (kind 2) that the beneficiary screens schedule: the presenter's query runs
 * through each of its recipient repositories, and the recipients come back sorted by the
 * repositories' comparator. A search started before the presenter's last keystroke returns
 * nothing, so an older result never replaces a newer one. A P2P transfer needs a phone number, so
 * contacts without one are left out there.
 */
public final class FetchTask implements Command<RecipientsList> {
    public final int kind;
    public final long timestamp;
    public final BeneficiariesListPresenter presenter;

    public FetchTask(int kind, long timestamp, BeneficiariesListPresenter presenter) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.presenter = presenter;
    }

    @Override
    public RecipientsList execute() {
        if (timestamp < presenter.timestamp) {
            return null;
        }
        boolean includeContactsWithoutPhone = presenter.transferType != TransferType.TRANSFER_P2P;
        ArrayList<Recipient> recipients = new ArrayList<>();
        for (Object repository : presenter.listeners.repositories) {
            recipients.addAll(((RecipientRepository) repository).getRecipients(presenter.recipientQuery, includeContactsWithoutPhone));
        }
        recipients.sort(presenter.listeners.dispatcher);
        return new RecipientsList(recipients);
    }
}
