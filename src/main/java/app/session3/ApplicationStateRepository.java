package app.session3;

import fr.lordatix.core.app.AppState;
import fr.lordatix.services.login.OfferTypeResponse;

/**
 * The application state as the screens read it: the customer's offer (the ideal account is the
 * second offer), the upsell eligibility last fetched, the customer's name and the main account's
 * IBAN, which the dashboard keeps in userName.
 */
public final class ApplicationStateRepository implements SessionStorage {
    public final AppState appState;

    public ApplicationStateRepository(AppState appState) {
        this.appState = appState;
    }

    @Override
    public boolean isEnabled() {
        return Boolean.TRUE.equals(appState.upsellEligibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        appState.update(enabled);
    }

    @Override
    public boolean isRemembered() {
        return appState.loginInfo.getOfferType() == OfferTypeResponse.OFFER_2;
    }

    @Override
    public Boolean getLastResult() {
        return appState.upsellEligibility;
    }

    @Override
    public String getUserToken() {
        return appState.loginInfo.getCustomerName();
    }

    @Override
    public String getDeviceId() {
        return appState.userName;
    }

    /**
     * The offer comes with the login and is not changed here.
     */
    @Override
    public void setRemembered(boolean remembered) {
        throw new UnsupportedOperationException("The customer's offer comes from the login");
    }
}
