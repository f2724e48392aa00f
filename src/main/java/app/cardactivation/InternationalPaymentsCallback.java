/*
 * Reacts to a change of the international payments switch on the card limit view model. It hides
 * the loading indicator and sends a CHANGE_INTERNATIONAL_PAYMENTS command with the switch's new
 * value for the card. It then records a click tracking event for activation or deactivation on the
 * card parameters page.
 */
package app.cardactivation;

import androidx.biometric.u_2;
import androidx.databinding.Observable;

import app.card.CardViewModel;
import app.card.ModifyCardPaymentsCommand;

import consent2.ConsentController;

import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.feature.card.viewmodel.CardLimitViewModel;
import fr.lordatix.services.card.CardOperationType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InternationalPaymentsCallback extends Observable.OnPropertyChangedCallback {

    public final CardLimitViewModel viewModel;

    public InternationalPaymentsCallback(CardLimitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        final CardLimitViewModel vm = viewModel;
        boolean newLimit = vm.getPaymentsLimitEnabled().get();
        vm.getLoadingVisible().set(false);
        CardOperationType type = CardOperationType.CHANGE_INTERNATIONAL_PAYMENTS;
        String encryptedCardId = vm.encryptedCardId;
        // encryptedCardId must be set before the switch changes. Otherwise an
        // UninitializedPropertyAccessException is thrown after the loading indicator is hidden,
        // and no command or tracking event is sent.
        if (encryptedCardId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedCardId");
            throw null;
        }
        CardViewModel cardManager = vm.cardManager;
        cardManager.commandBus.execute(new ModifyCardPaymentsCommand(cardManager, type, encryptedCardId, newLimit));

        // The click parameter follows the new value: true gives the activation click and false the
        // deactivation click, each paired with the card parameters page.
        List list = u_2.N((newLimit) ? StaticTrackClickParameter.CLICK_ACTIVATION_INTERNATIONAL_OPERATIONS
                : StaticTrackClickParameter.CLICK_DEACTIVATION_INTERNATIONAL_OPERATIONS,
                StaticTrackPageParameter.PAGE_CARD_PARAMETERS);
        ConsentController.ConsentDefaults.trackEvent(vm.eventTracker, TrackEvent.CLICK_NAVIGATION, list);
    }
}
