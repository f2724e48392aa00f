/*
 * Runs one of three loads chosen by kind, stores the results in the shared TelreDorRepository
 * fields, and returns an event object. A ServiceException goes to manager.handleError and makes
 * execute return null. checkStatus also serves as SyncPoller's StatusSource, which lets the poller
 * query status directly without the kind switch.
 */
package raltaren;

import java.io.IOException;
import java.util.List;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.telredor.ConsentsForExternalBanks;
import fr.lordatix.services.telredor.ExternalBankModel;
import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;

/**
 * Loads for the external accounts screens: kind 0 the banks that can be added, kind 1 the user's
 * data aggregation consent with the synchronized banks, and any other kind whether a
 * synchronization still runs, which is also how the sync poller asks.
 */
public final class ExternalBanksLoadCommand implements Command<Object>, SyncPoller.StatusSource {
    public final TelreDorRepository manager;
    public final int kind;

    public ExternalBanksLoadCommand(TelreDorRepository manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object execute() throws IOException {
        try {
            switch (kind) {
                case 0:
                    List<ExternalBankModel> banks = manager.service.getExternalBankConfiguration().execute();
                    // Cached in manager.banks so later reads need no further request.
                    manager.banks = banks;
                    return new ExternalBankModelList(banks);
                case 1:
                    ConsentsForExternalBanks consents = manager.service.getDataAggregationConsents().execute();
                    // A null response means no consent at all, which is reported as isActive
                    // false; canSync also needs the data protection policy consent.
                    manager.canSync = consents != null && consents.getHasDataProtectionPolicyConsent();
                    // The list is cleared and refilled in place, so anyone holding the syncedBanks
                    // reference sees the new contents.
                    manager.syncedBanks.clear();
                    manager.syncedBanks.addAll(manager.service.getSynchronizedBanks().execute());
                    // Consents present without the policy flag, plus two banks, give
                    // ConsentStateEvent(true, false, true).
                    return new ConsentStateEvent(consents != null, manager.canSync, !manager.syncedBanks.isEmpty());
                default:
                    return checkStatus();
            }
        } catch (ServiceException e) {
            manager.handleError(e);
            return null;
        }
    }

    @Override
    public IsExternalBankSynchronizationRunningResponse checkStatus() {
        try {
            return manager.service.isSynchronizationRunning().execute();
        } catch (IOException e) {
            // StatusSource.checkStatus declares no checked exception, so the IOException is
            // rewrapped. Through execute, the catch above turns it into an error post; from
            // SyncPoller, it escapes waitForSyncCompletion.
            throw new ServiceException(e.getMessage());
        }
    }
}
