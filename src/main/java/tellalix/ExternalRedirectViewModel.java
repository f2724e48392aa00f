/*
 * Backs the screen that follows the external bank redirect. Its fields keep the redirect URL,
 * provider id and bank name. Its handlers turn an error into an error page that carries that
 * redirect, and a bank deletion into a flag update followed by the provider screen. consentAction,
 * true from the constructor, picks the error page variant, and handleBackPress turns sync off.
 */
package tellalix;

import androidx.databinding.ObservableBoolean;

import annotations.Injectable;

import app.telredor.navigation.TelreDorNavigator;
import app.state2.StoreBase;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.telredor.model.DataToOpenExternalSite;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;

import raltaren.BankDeleted;
import raltaren.ErrorDialogData;
import raltaren.TelreDorRepository;

import lifecycle.Registrable;

import mvpbase.NavigationHost;

import zu.h_2;

import java.util.Map;

@Injectable
public final class ExternalRedirectViewModel implements StoreBase, Registrable, NavigationHost.BackHandler {
    public final TelreDorNavigator coordinator;
    public final TelreDorRepository service;
    public final NmbEventBus eventBus;
    public final AppState appState;

    public boolean isContinueAllowed;

    /**
     * This class has no setters for these three, so they must be assigned directly before an
     * ErrorDialogData event, a BankDeleted event or a getSubtitle call, or those end in an
     * exception.
     */
    public String redirectUrl;
    public String providerId;
    public String bankName;
    public final ObservableBoolean isBusy;
    public boolean consentAction;
    public BankDetailsModel bankDetails;

    public void onEventMainThread(ErrorDialogData e) {
        h_2.f(e, "e");
        String url = redirectUrl;
        if (url == null) {
            h_2.l("redirectUrl");
            throw null;
        }
        String id = providerId;
        if (id == null) {
            h_2.l("providerId");
            throw null;
        }
        String name = bankName;
        if (name == null) {
            h_2.l("bankName");
            throw null;
        }
        // Bundles the three redirect values for the error page.
        DataToOpenExternalSite site = new DataToOpenExternalSite(url, id, name);

        // When consentAction is true, the page is CONTINUE_IN_WEBVIEW_CONSENT_ACTION with
        // bankDetails; when false, it is CONTINUE_IN_WEBVIEW without them. These match the two
        // ExternalErrorViewModel cases that read externalSite.
        if (consentAction) {
            TelreDorNavigator.showErrorPage(
                    coordinator,
                    ErrorFrom.CONTINUE_IN_WEBVIEW_CONSENT_ACTION,
                    e.errorTitle,
                    e.errorMessage,
                    null, null, site, null, bankDetails, 728
            );
        } else {
            TelreDorNavigator.showErrorPage(
                    coordinator,
                    ErrorFrom.CONTINUE_IN_WEBVIEW,
                    e.errorTitle,
                    e.errorMessage,
                    null, null, site, null, null, 984
            );
        }
    }

    public void onEventMainThread(BankDeleted event) {
        h_2.f(event, "event");

        AppState state = appState;
        Map<String, Boolean> featureFlags = state.featureFlags;

        String bankId = event.bankId;
        // An unknown bankId is not added, so this handler never adds keys to the map.
        if (featureFlags.containsKey(bankId)) {
            featureFlags.put(bankId, Boolean.FALSE);
        }

        // anyEnabled turns true at the first value for which h_2.a(value, Boolean.TRUE) holds, and
        // the loop stops there. An empty map, or no such value, leaves it false, and the result
        // goes to setOffline.
        boolean anyEnabled = false;
        if (!featureFlags.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : featureFlags.entrySet()) {
                if (h_2.a(entry.getValue(), Boolean.TRUE)) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        state.setOffline(anyEnabled);

        // The provider screen opens only after the flag update, so a null providerId throws after
        // the flags have already changed.
        String id = providerId;
        if (id == null) {
            h_2.l("providerId");
            throw null;
        }
        coordinator.showProviderScreen(id);
    }

    public ExternalRedirectViewModel(TelreDorNavigator coordinator,
                                     TelreDorRepository manager,
                                     NmbEventBus eventBus,
                                     AppState applicationState) {
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(applicationState, "applicationState");
        this.coordinator = coordinator;
        this.service = manager;
        this.eventBus = eventBus;
        this.appState = applicationState;
        this.isBusy = new ObservableBoolean(true);
        this.consentAction = true;
    }

    public void setConsentAction(boolean consentAction) {
        this.consentAction = consentAction;
    }

    public void setBankDetails(BankDetailsModel bankDetails) {
        this.bankDetails = bankDetails;
    }

    /**
     * The subtitle is the bank name; a null bankName throws instead of returning.
     */
    @Override
    public String getSubtitle() {
        String name = bankName;
        if (name != null) {
            return name;
        }
        h_2.l("bankName");
        throw null;
    }

    public void setContinueAllowed(boolean isContinueAllowed) {
        this.isContinueAllowed = isContinueAllowed;
    }

    /**
     * Always turns sync off and returns true.
     */
    @Override
    public boolean handleBackPress() {
        coordinator.setSyncActive(false);
        return true;
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }
}
