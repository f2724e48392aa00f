/*
 * View model for PIN retrieval holding a CardPinRetrieveViewState, a single-fire dismiss event and
 * a job reference that stays null until assigned.
 */
package app.card2;

import annotations.Injectable;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import kotlinx.coroutines.Job;

import livedata.SingleLiveEvent;

import kotlin.Unit;

@Injectable(provide = false)
public final class CardPinRetrieveViewModel extends BaseViewModel<CardPinRetrieveViewState> {
    public CardPinRetrieveViewModel() {
        super(new CardPinRetrieveViewState(0));
        this.dismissEvent = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<Unit> dismissEvent;
    public Job job;
}
