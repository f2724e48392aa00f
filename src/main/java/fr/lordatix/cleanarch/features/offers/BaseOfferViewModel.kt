/*
 * Base view model for offer screens that turns a chosen offer into one-shot events for the UI to
 * observe. navigateToSelfcarePage takes the product type, id and URL from the offer details or the
 * list item, then routes by type to a product event, to the details-with-target event, or to
 * requestBpmPostData. In the BPM path, requestBpmPostData turns loading on and posts the request,
 * and prepareBpmPostData then fetches the post data in a coroutine, passes it to a callback and
 * calls hideLoading. Subclasses must supply setLoading.
 */
package fr.lordatix.cleanarch.features.offers

import event.Event
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.cleanarch.utils.ViewState
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.model.offers.OfferProductType.CASHBACK
import fr.lordatix.domain.model.offers.OfferProductType.CROWDFUNDING
import fr.lordatix.domain.model.offers.OfferProductType.INSURANCE_LOVYS
import fr.lordatix.domain.model.offers.OfferProductType.INSURANCE_PARTAGE
import fr.lordatix.domain.model.offers.OfferProductType.LOAN
import fr.lordatix.domain.model.offers.OfferProductType.MONEYPOT
import fr.lordatix.domain.model.offers.OfferProductType.MSAVER
import fr.lordatix.domain.model.offers.OfferProductType.SHARED_EXPENSES
import fr.lordatix.domain.model.offers.OfferProductType.VOUCHER
import logging.AppLogger
import offerlist.OfferItem
import webview.GetWebViewPostDataUseCase

abstract class BaseOfferViewModel<VS : ViewState>(
    initialState: VS,
    private val getWebViewPostDataUseCase: GetWebViewPostDataUseCase,
) : BaseViewModel<VS>(initialState) {
    open val refreshEvent = Event<Unit>()

    open val dismissEvent = Event<Unit>()

    open val offerDetailsEvent = Event<OfferDetailsEventModel>()

    /**
     * Posted only for the two insurance types, and only when offer details were passed in.
     */
    open val offerDetailsWithTarget = Event<Pair<OfferDetailsData, String>>()

    open val offerDetailsFlag = Event<Pair<OfferDetailsData, Boolean>>()

    open val msaverEvent = Event<Boolean>()

    open val loanEvent = Event<Boolean>()

    open val cashbackEvent = Event<Boolean>()

    open val voucherEvent = Event<Boolean>()

    open val crowdfundingEvent = Event<Unit>()

    /**
     * Holds the product type, offer id and redirection URL, in that order.
     */
    open val bpmPostData = Event<Triple<OfferProductType, String, String>>()

    /**
     * Holds the URL, title and description, in that order.
     */
    open val redirectionWarning = Event<Triple<String, String, String>>()

    open val redirectionUrl = Event<String>()

    /**
     * Called with true before BPM post data is requested. prepareBpmPostData finishes with
     * hideLoading instead of calling this.
     */
    abstract fun setLoading(loading: Boolean)

    /**
     * Posts the offer details together with the Talvira target,
     * or logs when the offer details are missing.
     */
    private fun publishOfferDetails(
        offerDetails: OfferDetailsData?,
        talviraTarget: String,
    ) {
        // An insurance offer opened with only an OfferItem has null details, so nothing is posted
        // and only a warning is logged.
        if (offerDetails != null) {
            offerDetailsWithTarget.postValue(
                Pair(offerDetails, talviraTarget),
            )
        } else {
            AppLogger.warn("Offer details not exist. this should not happen under normal circumstances")
        }
    }

    /**
     * Navigates to target offer.
     */
    open fun navigateToSelfcarePage(
        offerDetails: OfferDetailsData? = null,
        offerItem: OfferItem? = null,
        talviraTarget: String,
        openedFromOutsideOffers: Boolean,
    ) {
        // For each field, the details take priority over the item. If neither gives a product
        // type, the method returns without posting anything. For example, null details and an item
        // of type LOAN post openedFromOutsideOffers to loanEvent.
        val productType: OfferProductType = offerDetails?.productType ?: offerItem?.productType ?: return
        // A missing id or URL falls back to an empty string instead of stopping navigation.
        val offerID = offerDetails?.offerId ?: offerItem?.offerId ?: ""
        val redirectionUrl = offerDetails?.redirectionUrl ?: offerItem?.redirectionUrl ?: ""

        when (productType) {
            MSAVER -> msaverEvent.postValue(openedFromOutsideOffers)
            MONEYPOT,
            SHARED_EXPENSES,
            -> requestBpmPostData(productType, offerID, redirectionUrl)
            LOAN -> loanEvent.postValue(openedFromOutsideOffers)
            INSURANCE_PARTAGE,
            INSURANCE_LOVYS,
            -> publishOfferDetails(offerDetails, talviraTarget)
            CASHBACK -> cashbackEvent.postValue(openedFromOutsideOffers)
            VOUCHER -> voucherEvent.postValue(openedFromOutsideOffers)
            CROWDFUNDING -> crowdfundingEvent.postUnit()
            else -> {}
        }
    }

    open fun postRedirectionUrl(redirectionUrl: String) {
        this.redirectionUrl.postValue(redirectionUrl)
    }

    open fun postRedirectionWarning(
        redirectionUrl: String,
        redirectionWarningTitle: String,
        redirectionWarningDescription: String,
    ) {
        this.redirectionWarning.postValue(
            Triple(
                first = redirectionUrl,
                second = redirectionWarningTitle,
                third = redirectionWarningDescription,
            ),
        )
    }

    open fun requestBpmPostData(
        offerProductType: OfferProductType,
        offerID: String,
        redirectionUrl: String,
    ) {
        setLoading(true)
        // Loading stays on until prepareBpmPostData calls hideLoading.
        bpmPostData.postValue(Triple(offerProductType, offerID, redirectionUrl))
    }

    open fun prepareBpmPostData(
        offerProductType: OfferProductType,
        offerID: String,
        callback: (String) -> Unit,
    ) {
        launchCoroutine {
            getWebViewPostDataUseCase(GetWebViewPostDataUseCase.Params(offerProductType, offerID)).let {
                // A failure inside the callback is logged and not rethrown, so the loading
                // indicator is still hidden afterwards.
                runCatching {
                    callback.invoke(it)
                }.onFailure { error ->
                    AppLogger.error(error)
                }
                // Runs after the callback, whether the callback succeeded or failed.
                hideLoading()
            }
        }
    }
}
