/*
 * Store for the card replacement confirmation screen. It holds a NavDirections event stream, a
 * Unit event stream and a state LiveData starting at CardReplacementSuccessViewState(false). Each
 * of the three is created once per instance. The getters return those same objects every time.
 */
package pj;

import androidx.lifecycle.MutableLiveData;

import androidx.navigation.NavDirections;

import fr.lordatix.R;
import fr.lordatix.feature.card.carousel.CardCarouselEvents;

import annotations.Injectable;

import app.state2.Store;

import livedata.SingleLiveEvent;

import kotlin.Unit;

@Injectable(provide = false)
public final class CardReplacementConfirmationViewModel implements Store<CardReplacementSuccessViewState>, CardCarouselEvents {

    public final SingleLiveEvent<NavDirections> actions = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

    public final MutableLiveData<CardReplacementSuccessViewState> state = new MutableLiveData<>(new CardReplacementSuccessViewState(false));

    @Override
    public final SingleLiveEvent<NavDirections> getNavigationEvents() {
        return this.actions;
    }

    @Override
    public final MutableLiveData<CardReplacementSuccessViewState> getState() {
        return this.state;
    }

    @Override
    public final Integer getErrorRes() {
        // Returns the screen-title string resource id boxed as an Integer.
        return Integer.valueOf(R.string.card_replacement_confirmation_screen_title);
    }
}
