/*
 * Holds the state of a card carousel screen: card lists that arrive on the event bus become
 * display models, one card is selected, and that card's status texts and upsell banner fields go
 * into the shared CardCarouselViewState. The onEventMainThread handlers receive events only
 * between register and unregister. setModel builds the card models and then calls selectCard,
 * which records currentPosition, passes the card's id to the manager and fills the status and
 * banner fields. The view observes this state, one-shot events for the selected card and the
 * scroll position, and the cardsVisible flag.
 */
package fr.lordatix.feature.card.carousel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import annotations.Injectable
import app.card.CardDataCommand
import app.card.CardDetailsListResult
import card.CardRefreshRequest
import app.card.CardViewModel
import app.card.FetchUpsellOrKycCommand
import app.card.UpsellBannerResult
import app.card.UpsellEligibilityResult
import consent2.ConsentController
import api.dto.UpsellBannerResponse
import app.ui.postValue
import fr.lordatix.R
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper
import fr.lordatix.core.utils.Utils
import fr.lordatix.services.card.CardAllData
import fr.lordatix.services.card.CardStatus
import fr.lordatix.services.card.ReplacementState
import fr.lordatix.services.login.OfferTypeResponse
import lifecycle.Registrable
import livedata.SingleLiveEvent
import resources.StringProvider
import app.state2.Store
import app.ui.decoration.CardCarouselViewState
import app.ui.decoration.CardItemModel
import app.ui.decoration.copy

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Injectable(provide = false)
class CardCarouselViewModel(
    val manager: CardViewModel,
    private val eventBus: NmbEventBus,
    private val stringProvider: StringProvider,
    @JvmField val eventTracker: ConsentController,
    val applicationState: AppState,
) : Store<CardCarouselViewState>, Registrable {

    private val liveState: MutableLiveData<CardCarouselViewState> = MutableLiveData(
        CardCarouselViewState(0)
    )

    override fun getState() = liveState
    val selectedCardEvent = SingleLiveEvent<Pair<CardItemModel, Boolean>>()
    val selectedPositionEvent = SingleLiveEvent<Int>()
    @JvmField val upsellBannerEvent = SingleLiveEvent<Unit>()
    val cardsVisible = MutableLiveData(true)

    /**
     * -1 means no card has been selected yet. setModel then falls back to index 0. Otherwise it
     * keeps the earlier index.
     */
    var currentPosition = -1

    override fun getErrorRes(): Int? = R.string.CardListHeader

    fun onEventMainThread(event: CardDetailsListResult) {
        setModel(event.cardDetails)
    }

    fun onEventMainThread(event: UpsellEligibilityResult) {
        showUpsellBanner(event.eligible)
    }

    fun showUpsellBanner(isVisible: Boolean) {
        // Reads the card at currentPosition, so it needs a card to be selected first. The banner
        // is shown only when it is requested and that card is Active.
        val isEnabled = state.value!!.cards[currentPosition].cardDetails.cardStatus == CardStatus.Active
        update {
            it.copy(isUpsellBannerVisible = isVisible && isEnabled)
        }
    }

    fun onEventMainThread(event: UpsellBannerResult) {
        setUpsellBannerInfo(event.upsellBanner)
    }

    fun onEventMainThread(event: CardRefreshRequest) {
        // Reloads the card data for the logged-in user without showing a loader. The result comes
        // back through the card list handler above.
        manager.commandBus.executeWithoutShowingLoader(CardDataCommand(manager, applicationState.userName, 0))
    }

    private fun setModel(data: List<CardAllData>) {
        val card = data.map { card ->
            // hide some number if needed
            val showNumber = card.cardNumber.length > 8
            // A number longer than 8 characters is shown as its first and last four characters.
            // For "1234567812345678" that gives "1234" and "5678". Shorter numbers leave both
            // parts empty and set showNumber to false.
            val snn = if (showNumber) card.cardNumber.substring(0, 4) else ""
            val lnn = if (showNumber) card.cardNumber.substring(card.cardNumber.length - 4, card.cardNumber.length) else ""
            // format the expirationDate
            val expireDate = card.cardDetails.cardholderName
            // An empty expiry, or one that does not match the timestamp pattern, yields an empty
            // string. A valid one is reduced to a two-digit month, a slash and a two-digit year.
            val expirationMonthAndYear = card.cardDetails.expirationDate.let {
                val expirationDate = if (Utils.isEmpty(it)) {
                    null
                } else {
                    try {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
                    } catch (e: ParseException) {
                        null
                    }
                } ?: return@let ""
                SimpleDateFormat("MM/yy", Locale.FRANCE).format(expirationDate)
            } ?: ""
            // card number color
            val colorNumber: Int = Color.parseColor(card.cardDetails.textOverlayColor)
            // The overlay shows for temporarily blocked, Restricted or Closed cards. Restricted
            // and Closed cards get the hand drawable, and a card that is only blocked gets the
            // lock drawable.
            val isVisible = card.cardDetails.isTemporaryBlocked || card.cardStatus == CardStatus.Restricted || card.cardStatus == CardStatus.Closed
            val resId =
                if (card.cardStatus == CardStatus.Restricted || card.cardStatus == CardStatus.Closed) R.drawable.cards_hand_overlay else R.drawable.cards_lock_overlay
            CardItemModel(
                expireDate,
                expirationMonthAndYear,
                snn,
                lnn,
                GlideImageUrlHelper().apply {
                    url = card.cardDetails.cardVisualUrl
                },
                colorNumber,
                isVisible,
                resId,
                card.encryptedCardId,
                card,
                showNumber
            )
        }
        update {
            it.copy(cards = card)
        }
        // Keeps the earlier selection but clamps it to the new list. If index 5 was selected and 3
        // cards arrive, card 2 is selected. An empty list selects nothing and leaves
        // currentPosition unchanged.
        if (currentPosition != -1 && state.value!!.cards.isNotEmpty()) {
            selectCard(minOf(currentPosition, state.value!!.cards.lastIndex), true)
        } else if (state.value!!.cards.isNotEmpty()) {
            selectCard(0, true)
        }
        // Loading is turned off only here, after the cards are set and selected.
        // handleLoadingState only turns it on.
        update { it.copy(shouldShowLoading = false) }
    }

    private fun setUpsellBannerInfo(upsellBannerResponse: UpsellBannerResponse) {
        update {
            it.copy(
                upsellPromoBannerConditions = upsellBannerResponse.upsellBannerConditions,
                upsellPromoBannerPrice = upsellBannerResponse.upsellBannerCurrentPrice,
                showConditions = upsellBannerResponse.upsellBannerConditions?.isNotEmpty() ?: false
            )
        }
    }

    fun selectCard(position: Int, shouldScroll: Boolean) {
        // This is set before anything else because showUpsellBanner, called further down, reads
        // the card at this index. An index outside the cards list throws at the lookup below.
        currentPosition = position
        setCardsVisible(true)
        val currentState = state.value!!

        val cardItem = currentState.cards[position]
        manager.setSelectedCardId(cardItem.uniqueId)

        val selectedCardStatus = cardItem.cardDetails.cardStatus

        update {
            it.copy(
                selectedCardStatus = when (selectedCardStatus) {
                    CardStatus.Restricted -> stringProvider.getString(R.string.cards_card_status_restricted)
                    CardStatus.Active -> stringProvider.getString(R.string.cards_card_status_active)
                    CardStatus.WaitingForProduction -> stringProvider.getString(R.string.cards_card_status_wait_for_prod)
                    CardStatus.InProduction -> stringProvider.getString(R.string.cards_card_status_in_prod)
                    CardStatus.Closed -> stringProvider.getString(R.string.cards_card_status_closed)
                    else -> ""
                },
                selectedCardSubStatus = when (cardItem.cardDetails.cardStatus) {
                    CardStatus.Restricted -> stringProvider.getString(R.string.card_substatus_restricted)
                    CardStatus.Active ->
                        when {
                            cardItem.cardDetails.cardDetails.isTemporaryBlocked -> stringProvider.getString(R.string.card_substatus_temp_blocked)
                            cardItem.cardDetails.replacementState == ReplacementState.IN_PROGRESS_MANUAL -> stringProvider.getString(R.string.card_substatus_manual_replacement)
                            cardItem.cardDetails.replacementState == ReplacementState.IN_PROGRESS_AUTOMATIC -> stringProvider.getString(R.string.card_substatus_automatic_replacement)
                            else -> ""
                        }
                    else -> ""
                }
            )
        }

        // An unknown biometric flag counts as false. For offers other than OFFER_2, it also starts
        // a background upsell/KYC fetch. A known flag is passed on as the banner request.
        val isBiometricEnabled = if (manager.appContext.biometricEnabled == null) {
            if (manager.appContext.loginInfo.offerType == OfferTypeResponse.OFFER_2) {
                false
            } else {
                manager.commandBus.executeWithoutShowingLoader(FetchUpsellOrKycCommand(manager, 0))
                false
            }
        } else {
            manager.appContext.biometricEnabled!!
        }
        showUpsellBanner(isBiometricEnabled)
        // Reapplies any banner data the manager already holds, so a newly selected card keeps the
        // conditions and price.
        if (manager.getUpsellBanner() != null) setUpsellBannerInfo(manager.getUpsellBanner())

        // The selected card is sent together with the banner visibility read back from the state.
        selectedCardEvent.postValue(Pair(cardItem, state.value!!.isUpsellBannerVisible))
        if (shouldScroll) selectedPositionEvent.postValue(position)
    }

    fun handleLoadingState(isCardLoading: Boolean) {
        // Only turns loading on. It is cleared in setModel.
        if (isCardLoading) update(ShowLoadingState)
    }

    /**
     * Hides the card list while the PIN view takes the menu's place; selecting a card shows it again.
     */
    fun setCardsVisible(visible: Boolean) {
        cardsVisible.value = visible
    }

    /**
     * Subscribes this object's onEventMainThread handlers. Each register needs a matching
     * unregister, or the bus keeps delivering to this object.
     */
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }
}
