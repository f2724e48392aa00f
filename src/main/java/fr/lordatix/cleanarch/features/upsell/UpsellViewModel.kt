/*
 * Holds the upsell screen state. onAttached puts a fixed item list into the state straight away,
 * then loads banner info in a coroutine and splits its price into three display parts.
 * prepareBpmPostData raises the loading flag, reads the subscription URL from config, fetches a
 * token, builds a form body and passes both to a caller callback. The fragment observes
 * navigationEvents and bpmEvents to trigger that call or to close.
 */
package fr.lordatix.cleanarch.features.upsell

import app.config.ConfigSource
import dictionary2.DictionaryRepositoryImpl
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.upsell.UpsellBannerInfo
import fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase
import fr.lordatix.domain.usecases.upsell.GetUpsellTokenUseCase
import livedata.SingleLiveEvent
import logging.AppLogger
import app.upsell.PriceBannerItem
import app.upsell.UpsellViewState
import app.upsell.copy

class UpsellViewModel
constructor(configRepository: DictionaryRepositoryImpl,
            private val bpmUseCase: GetUpsellTokenUseCase,
            private val upsellBannerUseCase: GetUpsellBannerUseCase) : BaseViewModel<UpsellViewState>(UpsellViewState()) {

    // Exposes the constructor argument under the narrower ConfigSource type.
    val configRepository: ConfigSource = configRepository

    val navigationEvents = SingleLiveEvent<Unit>()
    val bpmEvents = SingleLiveEvent<Unit>()


    override fun onAttached() {
        // List order is display order: the price banner first, then each header followed by its
        // rows, with COUPONS last.
        updateState { state ->
            state.copy(inProgress = false,
                    items = listOf(PriceBannerItem.INSTANCE,
                            UpsellSectionHeaderItem.A_MORE_GENEROUS_CARD,
                            UpsellSectionItem.CHOOSE_BETWEEN_THREE_CARDS,
                            UpsellSectionItem.PAYMENT_LIMITS_INCREASED,
                            UpsellSectionItem.TRAVEL_GUARANTEES,
                            UpsellSectionItem.SNOW_AND_MOUNTAIN_GUARANTEE,
                            UpsellSectionItem.RENTAL_VEHICLE_GUARANTEE,
                            UpsellSectionHeaderItem.MORE_PURCHASING_POWER,
                            UpsellSectionItem.CASH_BACK,
                            UpsellSectionItem.COUPONS))

        }

        launchCoroutine {
            val result: UpsellBannerInfo = upsellBannerUseCase(Unit)
            result.apply {
                updateState { state ->
                    val showConditions = upsellBannerConditions.isNullOrEmpty().not()
                    // For a price such as "12€/month" this gives "12", "€" and "/month".
                    val splitThePrice = splitThePrice(upsellBannerCurrentPrice)

                    state.copy(
                            upsellPromoPrice = splitThePrice.first,
                            upsellPromoPriceEuroSign = splitThePrice.second,
                            upsellPromoPriceLowerPart = splitThePrice.third,
                            upsellPromoConditions = upsellBannerConditions,
                            upsellPromoDisclaimer = upsellBannerDisclaimer,
                            showConditions = showConditions)
                }
            }
        }
    }

    fun prepareBpmPostData(onPostDataReady: (String, String) -> Unit) {
        updateState { state -> state.copy(inProgress = true) }
        launchCoroutine {
            // With no configured URL, the loading flag is cleared and the coroutine ends before
            // any token is fetched or the callback runs.
            val url = configRepository.getValue("BPM_URLS", "upsell_subscription_url") ?: run {
                updateState { state -> state.copy(inProgress = false) }
                return@launchCoroutine
            }
            val token: String = bpmUseCase(Unit)
            // A token "abc" gives the body "token=abc".
            val postData = "token=%s".format(token)
            // An exception thrown by the callback is logged, so the loading reset still runs.
            runCatching { onPostDataReady(url, postData) }
                    .onFailure { AppLogger.error(it) }
            markStateAsSuccess()
        }
    }

    // Splits the price into the part before the euro sign, the euro sign itself and the part from "/" on.
    private fun splitThePrice(price: String): Triple<String, String, String> {
        // The price must contain both "€" and "/": indexOf returns -1 otherwise, and substring
        // throws on that index.
        val upsellPromoPrice = price.substring(0, price.indexOf("€"))

        val upsellPromoPriceLowerPart = price.substring(price.indexOf("/"))

        val euroSignIndex = price.indexOf("€")
        val upsellPromoPriceEuroSign = price.substring(euroSignIndex, euroSignIndex+ 1)

        return Triple(upsellPromoPrice, upsellPromoPriceEuroSign, upsellPromoPriceLowerPart)
    }

}
