package fr.lordatix.cleanarch.features.offers.blockedofferdetails

import annotations.Injectable
import app.syrovan.SyroVanDetailsViewState
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.offers.OfferDetailsData
import java.util.Locale
import javax.inject.Inject
import livedata.SingleLiveEvent

/**
 * Holds the blocked offer screen's state. It starts with empty texts and the third flag set to
 * true. setInitialViewState then fills in the title and button text from the offer data and sets
 * the flag to false. The screen title comes from a separately kept copy of the title.
 */
@Injectable
class SyroVanDetailsViewModel @Inject constructor() :
    BaseViewModel<SyroVanDetailsViewState>(
        SyroVanDetailsViewState(
            "",
            "",
            true
        )
    ) {

    override val screenTitle: String
        get() {
            val state = liveState.value!!
            // Empty until setInitialViewState runs. Upper-casing uses French locale rules.
            return offerTitle.uppercase(Locale.FRANCE)
        }

    /**
     * The fragment observes this and opens a confirm dialog for each event.
     */
    val navigationEvents = SingleLiveEvent<Unit>()

    private var offerTitle = ""

    fun setInitialViewState(offerDetailsData: OfferDetailsData) {
        offerTitle = offerDetailsData.title ?: ""
        updateState {
            // Missing title or button text become empty strings, and the loader is hidden once
            // data is set.
            SyroVanDetailsViewState(
                offerDetailsData.title ?: "",
                offerDetailsData.buttonText ?: "",
                false
            )
        }
    }
}
