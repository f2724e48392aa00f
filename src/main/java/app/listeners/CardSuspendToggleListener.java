/*
 * Forwards a radio button's checked event to the card-suspend view model so that the bound item
 * becomes the selected one. The host is cast to a data-binding class, and the item and view model
 * are read from it at the moment of the event.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.databinding2.CardSuspendRadioBinding;

import fr.lordatix.feature.card.viewmodel.CardSuspendItem;
import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel;

public final class CardSuspendToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be a CardSuspendRadioBinding at runtime, since onCheckedChanged casts it; the empty
     * ToggleHost interface only types the field.
     */
    public final ToggleHost host;

    public CardSuspendToggleListener(ToggleHost toggleHost) {
        this.host = toggleHost;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CardSuspendRadioBinding cardSuspendRadioBinding = (CardSuspendRadioBinding) this.host;
        CardSuspendItem cardSuspendItem = cardSuspendRadioBinding.suspendItem;
        CardSuspendViewModel cardSuspendViewModel = cardSuspendRadioBinding.viewModel;
        // Only a check selects; an uncheck is ignored, and nothing happens while no view model is
        // bound.
        if (isChecked) {
            if (cardSuspendViewModel != null) {
                cardSuspendViewModel.selectItem(cardSuspendItem);
            }
        }
    }

    public interface ToggleHost {}
}
