/*
 * Turns on the loading flag in the carousel state and leaves every other field as it was.
 */
package fr.lordatix.feature.card.carousel

import app.ui.decoration.CardCarouselViewState
import app.ui.decoration.copy

internal object ShowLoadingState : (CardCarouselViewState) -> CardCarouselViewState {
    override fun invoke(state: CardCarouselViewState): CardCarouselViewState {
        return state.copy(
            shouldShowLoading = true
        )
    }
}
