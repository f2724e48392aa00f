package fr.lordatix.cleanarch.features.offers

import androidx.lifecycle.Observer
import app.offerdetails.BaseOfferDetailsViewModel
import app.offerdetails.OffersBaseFragment
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase

/**
 * A redirection (product type, offer id, page URL): fetches the offer's BPM post data, then opens
 * the page in the web view, POSTing that data.
 */
class OffersSideEffectObserver(
    private val viewModel: BaseOfferDetailsViewModel<*>,
    private val fragment: OffersBaseFragment<*, *, *>
) : Observer<Triple<OfferProductType, String, String>> {
    override fun onChanged(value: Triple<OfferProductType, String, String>) {
        viewModel.launchCoroutine {
            val postData = viewModel.webViewPostDataUseCase(GetWebViewPostDataUseCase.Params(value.first, value.second))
            fragment.offersNavigationRepository.openWebView(fragment.requireActivity(), value.third, postData, true)
        }
    }
}
