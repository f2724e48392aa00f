/*
 * Holds the state of the offer details screen, which is driven by fields the fragment assigns.
 * onAttached builds the first view state from offerDetailsData, and when shouldFetchData is true
 * it also saves the offer product in a coroutine. For offers that open an external web page,
 * onSessionValid looks up a redirection link and copies it into the state. offerDetailsData must
 * be assigned before screenTitle, onAttached or onSessionValid read it.
 */
package fr.lordatix.cleanarch.features.offers.offerdetails

import annotations.Injectable
import app.offerdetails.BaseOfferDetailsViewModel
import app.offers.SaveOfferProductUseCase
import app.offers4.OfferDetailsViewState
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OffersActionType
import fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase
import fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase
import livedata.SingleLiveEvent

@Injectable
class OfferDetailsViewModel(
    private val offerRepository: SaveOfferProductUseCase,
    private val insuranceTalviraUseCase: GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase,
    private val insuranceRedirectionUseCase: GetInsuranceUpdatedRedirectionLinkUseCase,
    webViewData: GetWebViewPostDataUseCase
) : BaseOfferDetailsViewModel<OfferDetailsViewState>(OfferDetailsViewState(), webViewData) {

    lateinit var offerDetailsData: OfferDetailsData
    var shouldFetchData = false

    var insuranceSessionId: String? = null

    /** Posted by the offer's upsell action; the fragment opens the upsell screen. */
    val actionEvent = SingleLiveEvent<Unit>()

    override val screenTitle: String?
        get() = offerDetailsData.title

    override fun prepareScreen() = updateState { OfferDetailsViewState.copy(it, true, null, 14) }

    override fun onAttached() {

        // Builds a new state instead of copying the old one, and a null buttonText or
        // redirectionUrl becomes an empty string.
        updateState {
            OfferDetailsViewState(
                false,
                offerDetailsData.buttonText ?: "",
                offerDetailsData.modelList,
                offerDetailsData.redirectionUrl ?: ""
            )
        }

        launchCoroutine {
            if (shouldFetchData) {
                // The save is keyed only by offerProductType, and its result is not used.
                val params = SaveOfferProductUseCase.Params(offerDetailsData.offerProductType)
                offerRepository(params)
            }
        }
    }

    override fun onSessionValid() {
        super.onSessionValid()

        // Offers with any other action type leave the state unchanged here.
        if (offerDetailsData.offerDetailsActionType == OffersActionType.OPEN_EXTERNAL_WEBPAGE) {
            launchCoroutine {

                // try getting the new link from Talvira, if for some reason we don't have it from Talvira getting the old one

                val redirectionUrl = insuranceSessionId?.let {
                    // If this call returns null, the elvis operator falls through to the standard
                    // lookup. A missing session id and a null Talvira result therefore take the
                    // same path, and a null offerID is sent as an empty string.
                    insuranceTalviraUseCase(GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase.Params(it))
                } ?: insuranceRedirectionUseCase(
                    GetInsuranceUpdatedRedirectionLinkUseCase.Params(
                        offerDetailsData.offerID ?: "", offerDetailsData.offerProductType, offerDetailsData.productCode, offerDetailsData.productSubcode
                    )
                )

                // If both lookups return null, the state gets an empty URL rather than null.
                val url = redirectionUrl ?: ""
                updateState { OfferDetailsViewState.copy(it, false, url, 7) }
            }
        }
    }

}
