package fr.lordatix.feature.card.carousel

import app.ui.decoration.CardCarouselViewState

/**
 * Reducer that turns the loading flag on; setModel turns it off.
 */
private object ShowLoadingState : (CardCarouselViewState) -> CardCarouselViewState {
    override fun invoke(state: CardCarouselViewState): CardCarouselViewState {
        return state.copy(
            shouldShowLoading = true
        )
    }
}
