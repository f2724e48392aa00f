/*
 * View model that, when proceedAfterDialogs runs, reads the current deep-link state from its
 * handler and posts a matching fragment id to a single-shot live event. Incoming URLs reach the
 * handler's parse through onStetCodeReceived. The destination depends on whatever state the
 * handler holds when proceedAfterDialogs runs, so a URL parsed after that call does not change the
 * id already posted.
 */
package app.stet2;

import fr.lordatix.feature.desktop.authenticated.viewmodel.DialogsAwareViewModel;

import app.ui.FragmentUtilsKt;

import app.desktop.dialogs.DialogNavigator;

import consent2.ConsentController;

import firstpayment.FirstPaymentManager;

import fr.lordatix.core.app.AppState;

import fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase;

import tracking.ActivityTracker;

import livedata.SingleLiveEvent;

import stet.DeepLinkHandler;

import stet.DeepLinkResult;

public final class StetViewModel extends DialogsAwareViewModel {
    public final DeepLinkHandler repository;

    public final SingleLiveEvent<Integer> navigationId;

    public StetViewModel(DeepLinkHandler stetFlowRepository, FirstPaymentManager firstPaymentManager, ActivityTracker helper, AppState applicationState, DialogNavigator dialogsNavigator, ConsentController consentTrackerManager, GetAddressUseCase getAddressUseCase) {
        super(firstPaymentManager, helper, applicationState, dialogsNavigator, consentTrackerManager, getAddressUseCase);
        this.repository = stetFlowRepository;
        this.navigationId = new SingleLiveEvent<>();
    }

    @Override
    public final void proceedAfterDialogs() {
        DeepLinkResult stet = this.repository.getState();
        // Three result types map to three fragment ids. Any other state, including null, falls
        // through to 0, and 0 is still posted.
        int id = (stet instanceof DeepLinkResult.TppAuth) ? fr.lordatix.R.id.stet_consent_fragment :
                (stet instanceof DeepLinkResult.FenveDex) ? fr.lordatix.R.id.stet_transfer_fragment :
                        (stet instanceof DeepLinkResult.StetCancelStandingOrder) ? fr.lordatix.R.id.stet_cancel_standing_order_fragment : 0;

        FragmentUtilsKt.postValue(this.navigationId, id);
    }

    public final void onStetCodeReceived(String url) {
        // A null URL skips parse entirely, so the handler keeps its earlier state.
        if (url != null) {
            this.repository.parse(url);
        }
    }
}
