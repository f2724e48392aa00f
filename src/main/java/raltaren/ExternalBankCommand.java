package raltaren;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.telredor.ConsentResponse;
import fr.lordatix.services.telredor.ConsentStatus;

import java.io.IOException;

/**
 * Removes what the user gave up: kind 0 revokes the consent with the given id, kind 1 deletes the
 * synchronized bank with the given realm id, and any other kind drops the consents of the given
 * provider that were never authorized (the user left the bank's page).
 */
public final class ExternalBankCommand implements Command<Object> {
    public final TelreDorRepository manager;
    public final String id;
    public final int kind;

    public ExternalBankCommand(TelreDorRepository manager, String id, int kind) {
        this.manager = manager;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object execute() throws IOException {
        try {
            switch (kind) {
                case 0:
                    manager.service.deleteConsent(id).execute();
                    return new RevokeConsentEvent();
                case 1:
                    manager.service.deleteExternalBank(id).execute();
                    manager.syncedBanks.removeIf(new BankOrAccountPredicate(id, 0));
                    return new ConsentDismissedEvent();
                default:
                    for (ConsentResponse consent : manager.service.getConsents(id).execute().getConsentsList()) {
                        if (consent.getStatus() == ConsentStatus.PENDING_AUTHORIZATION) {
                            manager.service.deleteConsent(consent.getId()).execute();
                        }
                    }
                    return new BankDeleted(id);
            }
        } catch (ServiceException e) {
            manager.handleError(e);
            return null;
        }
    }
}
