/*
 * Holds the carousel screen's state and turns a CardVisualsEvent into either a navigation event or
 * a list of carousel models. register and unregister attach it to the event bus that delivers
 * onEventMainThread. After building the cards, it posts itemCount and then selects index 0, so the
 * fragment builds its tabs before scrolling and filling the texts.
 */
package fr.lordatix.feature.card.replacement

import annotations.Injectable
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.card.CardViewModel
import pj.CardReplacementCarouselModel
import pj.CardReplacementCarouselViewState
import pj.copy
import pj.CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper
import fr.lordatix.services.card.CardVisualsEvent
import livedata.SingleLiveEvent
import app.ui.postValue
import lifecycle.Registrable
import app.state2.Store

@Injectable
internal class CardReplacementCarouselViewModel(val manager: CardViewModel,
                                                private val eventBus: NmbEventBus) : Store<CardReplacementCarouselViewState>, Registrable {
    private val liveState = MutableLiveData(CardReplacementCarouselViewState())

    override fun getState() = liveState

    @JvmField val navigationEvents = SingleLiveEvent<NavDirections>()
    val scrollPosition = SingleLiveEvent<Int>()
    val itemCount = SingleLiveEvent<Int>()
    /**
     * -1 means nothing selected yet; the fragment's initial scroll skips negative positions.
     */
    @JvmField var selectedIndex = -1

    lateinit var uniqueId: String
    lateinit var cardNumber: String
    lateinit var cardType: String

    fun selectItem(position: Int) {
        selectedIndex = position
        scrollPosition.postValue(position)
    }

    override fun getErrorRes(): Int? = R.string.card_replacement_carousel_screen_title

    fun onEventMainThread(event: CardVisualsEvent) {
        val visuals = event.visuals
        // With exactly one visual there is nothing to choose, so it navigates straight to the
        // information screen.
        if (visuals.size == 1) {
            // No carousel
            val directions = CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction(uniqueId, cardNumber, null)
            navigationEvents.postValue(directions)
        } else {
            // Each visual becomes one model, with its url and logoUrl each wrapped in a new
            // GlideImageUrlHelper.
            val newCards = visuals.map { visual ->
                CardReplacementCarouselModel(visual.visual.id,
                        visual.visual.cardTitle,
                        visual.visual.description,
                        GlideImageUrlHelper().apply {
                            url = visual.visual.url
                        },
                        GlideImageUrlHelper().apply {
                            url = visual.visual.logoUrl
                        },
                        visual.feeAmount,
                        visual.feeAdditionalComment,
                        visual.feeAmountText)
            }
            // The cards are stored before itemCount and scrollPosition are posted, because the
            // fragment's observers read them from state.
            update { it.copy(cards = newCards) }

            itemCount.postValue(state.value!!.cards.size)
            selectItem(0)
            // inProgress is cleared only after the cards, count and selection have been posted.
            update { it.copy(inProgress = false) }
        }
    }

    override fun register() = eventBus.register(this)

    override fun unregister() = eventBus.unregister(this)
}
