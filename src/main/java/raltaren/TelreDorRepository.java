package raltaren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.segmentedbutton.DispatchingCallback;
import commands.CardCommandsModule;
import evvenix.TelreDorApi;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.telredor.ConsentsForExternalBanks;
import fr.lordatix.services.telredor.CreateConsentResponse;
import fr.lordatix.services.telredor.ExternalBankModel;
import fr.lordatix.services.telredor.SynchronizedExternalBank;
import fr.lordatix.services.telredor.UpdateConsentData;
import fr.lordatix.services.telredor.UpdateConsentRequest;
import lifecycle.Registrable;

/**
 * The external accounts' state for the screens that show them: the synchronized banks, the banks
 * that can be added, the selected one, and the commands that change them through {@link #service}.
 * The activity keeps it in its model fragment across configuration changes.
 */
public final class TelreDorRepository implements CardCommandsModule, Registrable {
    public final CommandExecutor executor;
    public final TelreDorApi service;
    public final NmbEventBus eventBus;
    public final AndroidFacade androidFacade;
    public final SyncPoller syncStatusManager;
    public final ArrayList<SynchronizedExternalBank> syncedBanks = new ArrayList<>();
    /** The banks that can be added; null until they are loaded. */
    public List<ExternalBankModel> banks;
    public ExternalBankModel selectedBank;
    /** True once the user gave the data aggregation consent. */
    public boolean canSync;
    /** True while a synchronization runs. */
    public boolean visible;

    public TelreDorRepository(CommandExecutor executor, TelreDorApi service, NmbEventBus eventBus, AndroidFacade androidFacade) {
        this.executor = executor;
        this.service = service;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.syncStatusManager = new SyncPoller(androidFacade);
    }

    /**
     * Once the cache is empty (cleared after a bank was linked), the banks are loaded again and
     * come to the screens as a SynchronizedBanks.
     */
    public ArrayList<SynchronizedExternalBank> getSyncedBanks() {
        if (syncedBanks.isEmpty()) {
            executor.execute(new DispatchingCallback(20, this));
        }
        return syncedBanks;
    }

    public void setSelectedBank(ExternalBankModel selectedBank) {
        this.selectedBank = selectedBank;
    }

    /**
     * Gives the data aggregation consent, with or without the commercial offers consent.
     */
    public void saveConsent(boolean hasCommercialOffersConsent) {
        executor.execute((Command<Object>) () -> {
            try {
                service.updateDataAggregationConsents(new ConsentsForExternalBanks(hasCommercialOffersConsent)).execute();
                canSync = true;
            } catch (ServiceException e) {
                handleError(e);
            }
            return null;
        });
    }

    /**
     * Renews the consent of the bank behind providerId once the user confirmed it. Its sign-in
     * page comes back as a ConsentRedirectResult for the external accounts screens, or as a
     * ConsentRedirectAction for the dashboard; a failure as an ErrorDialogData.
     */
    public void setBankVisibility(String providerId, boolean fromExternalAccounts) {
        executor.execute((Command<Object>) () -> {
            try {
                CreateConsentResponse response = service.updateConsent(new UpdateConsentRequest(providerId,
                        new UpdateConsentData(Collections.emptyList()))).execute();
                String url = response.getConsent().getAuthorization().getAuthorizationRequirements().getOAuthUrl();
                String id = response.getConsent().getProviderId();
                return fromExternalAccounts ? new ConsentRedirectResult(url, id) : new ConsentRedirectAction(url, id);
            } catch (ServiceException e) {
                handleError(e);
                return null;
            }
        });
    }

    /** Shows the failure of an external accounts request on its error screen. */
    public void handleError(ServiceException e) {
        eventBus.post(new ErrorDialogData(e.getTitle(), e.getDisplayMessage()));
    }
}
