package fr.lordatix.feature.card.carousel;

import app.ui.FragmentUtilsKt;

import e1.l_2;

import livedata.SingleLiveEvent;

public interface CardCarouselEvents {
    SingleLiveEvent<l_2> getNavigationEvents();

    public static final class CardCarouselEventHelper {
        public static void emit(CardCarouselEvents cardCarouselEvents, l_2 action) {
            // Each emit lands on the implementor's own navigation stream, so all events from one
            // view model share that stream.
            FragmentUtilsKt.postValue(cardCarouselEvents.getNavigationEvents(), action);
        }
    }
}
