/*
 * Holds the card activation screen state as live data, which starts from a default view state
 * whose inProgress flag is false. It also offers a one-shot event channel and reports the screen's
 * title resource.
 */
package app.cardactivation;

import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;

import app.state2.Store;

import fr.lordatix.R;

import kotlin.Unit;

import livedata.SingleLiveEvent;

@Injectable(provide = false)
public final class CardActivationStateHolder implements Store<CardActivationViewState> {

    public final MutableLiveData<CardActivationViewState> viewState =
            new MutableLiveData<CardActivationViewState>(new CardActivationViewState());
    /**
     * Each value sent here is delivered once, with no payload beyond Unit.
     */
    public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

    @Override
    public MutableLiveData<CardActivationViewState> getState() {
        return viewState;
    }

    @Override
    public Integer getTitleRes() {
        return R.string.card_activation_label;
    }

}
