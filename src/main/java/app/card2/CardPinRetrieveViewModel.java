package app.card2;

import annotations.Injectable;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import coroutines.DonationBindingBase;

import livedata.SingleLiveEvent;

import versioning.UnitValue;

@Injectable(provide = false)
public final class CardPinRetrieveViewModel extends BaseViewModel<CardPinRetrieveViewState> {
    public CardPinRetrieveViewModel() {
        // Starts from the empty state: counter 0, no bitmap, not in progress.
        super(new CardPinRetrieveViewState(0));
        this.events = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<UnitValue> events;
    /**
     * Not set by the constructor, so it starts null.
     */
    public DonationBindingBase job;
}
