/*
 * Lets a view model expose one NavDirections event stream and emit navigation actions into it.
 * emit posts each action through FragmentUtilsKt.postValue onto the stream returned by
 * getNavigationEvents.
 */
package fr.lordatix.feature.card.carousel;

import app.ui.FragmentUtilsKt;

import androidx.navigation.NavDirections;

import livedata.SingleLiveEvent;

public interface CardCarouselEvents {
    SingleLiveEvent<NavDirections> getNavigationEvents();

    public static final class CardCarouselEventHelper {
        public static void emit(CardCarouselEvents cardCarouselEvents, NavDirections action) {
            FragmentUtilsKt.postValue(cardCarouselEvents.getNavigationEvents(), action);
        }
    }
}
