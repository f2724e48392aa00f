/*
 * Holds the state of the insurance details screen. The fragment sets offerDetailsData and
 * redirectionLinkId. prepareScreen marks the state as in progress, and onAttached fills it from
 * the offer data. onSessionValid then fetches an updated redirection link in a coroutine and
 * writes it into the state.
 */
package fr.lordatix.cleanarch.features.offers.insurances

import app.imageloader.ComparatorUtils
import app.offerdetails.BaseOfferDetailsViewModel
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase
import fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase
import fr.lordatix.domain.utils.executeOrNull
import insurancedetails.InsuranceDetailsViewState
import java.util.Locale

internal class InsuranceDetailsViewModel(
    private val redirectionLinkFromTalviraUseCase: GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase,
    private val redirectionLinkUseCase: GetInsuranceUpdatedRedirectionLinkUseCase,
    getWebViewPostDataUseCase: GetWebViewPostDataUseCase
) : BaseOfferDetailsViewModel<InsuranceDetailsViewState>(InsuranceDetailsViewState(), getWebViewPostDataUseCase) {

  /**
   * Must be set before onAttached or onSessionValid runs, because reading a lateinit property
   * before it is assigned throws.
   */
  lateinit var offerDetailsData: OfferDetailsData

  /**
   * Holds the talviraTarget id, or null when the screen was opened without one; it decides which
   * use case is tried first.
   */
  var redirectionLinkId: String? = null

  override fun prepareScreen() {
    updateState { InsuranceDetailsViewState.`copy$default`(it, true, null, null, null, null, null, 126) }
  }

  /**
   * Null text fields become empty strings, and the button text is upper-cased with French rules: a
   * buttonText of "souscrire" becomes "SOUSCRIRE", and a null one becomes "".
   */
  override fun onAttached() {
    updateState {
      // redirectionUrl starts as the offer's and is replaced once onSessionValid fetches a link.
      InsuranceDetailsViewState(
          false,
          offerDetailsData.offerID.orEmpty(),
          ComparatorUtils.toGlideImageUrl(offerDetailsData.imageUrl),
          offerDetailsData.buttonText.orEmpty().uppercase(Locale.FRANCE),
          offerDetailsData.title.orEmpty(),
          offerDetailsData.modelList,
          offerDetailsData.redirectionUrl.orEmpty()
      )
    }
  }

  override fun onSessionValid() {
    super.onSessionValid()
    launchCoroutine {
      // A non-null redirectionLinkId tries the Talvira link first; a null id or a failed call
      // falls back to the offer-based lookup. If both give null, the redirectionUrl becomes empty.
      val url = redirectionLinkId
          ?.let { redirectionLinkFromTalviraUseCase.executeOrNull(GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase.Params(it)) }
          ?: redirectionLinkUseCase.executeOrNull(GetInsuranceUpdatedRedirectionLinkUseCase.Params(offerDetailsData.offerID.orEmpty(), offerDetailsData.offerProductType, offerDetailsData.productCode, offerDetailsData.productSubcode))
      // Every other field is copied from the current state, so only redirectionUrl changes here.
      updateState {
        InsuranceDetailsViewState(it.inProgress, it.offerID, it.imageUrl, it.buttonText, it.offerTitle, it.items, url.orEmpty())
      }
    }
  }

}
