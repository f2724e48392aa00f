/*
 * Keeps the screen state in LiveData, starting from the default empty state, next to a one-shot
 * message stream. updateFields replaces the state with an updated copy.
 */
package app.dratador;

import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;

import app.state2.Store;

import fr.lordatix.R;

import livedata.SingleLiveEvent;

@Injectable
public final class DrataDorViewModel implements Store<DrataDorViewState> {
    public final SingleLiveEvent<String> messages = new SingleLiveEvent<>();
    public final MutableLiveData<DrataDorViewState> state = new MutableLiveData<>(new DrataDorViewState(0));

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.card_insurance_fragment_title);
    }

    @Override
    public final MutableLiveData<DrataDorViewState> getState() {
        return this.state;
    }

    /**
     * Sets the insurance document address and whether the card is premium, keeping inProgress.
     */
    public final void updateFields(String pdfUrl, boolean isPremium) {
        // Mask 1 keeps the current inProgress, while isPremium and pdfUrl take the arguments. This
        // relies on the LiveData still holding a non-null value, as it does from construction.
        state.setValue(DrataDorViewState.copy$default(state.getValue(), isPremium, pdfUrl, 1));
    }
}
