/*
 * Reads a stored pair: the first element becomes iban and the second becomes the state's
 * customerName. It then looks up a bic for that iban and publishes both as list rows. A separate
 * button handler downloads PDF bytes for the iban and emits them once through ribPdf.
 */
package fr.lordatix.cleanarch.features.rib

import annotations.Injectable
import app.factory.StorageUseCases
import app.rib.JalneTraViewState
import app.rib.RibItem
import app.rib.copy
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.utils.Utils
import fr.lordatix.domain.usecases.rib.DownloadRibPdfUseCase
import fr.lordatix.domain.usecases.rib.GetBicUseCase
import livedata.SingleLiveEvent

@Injectable(provide = true)
class JalneTraViewModel(
    private val localDataUseCase: StorageUseCases,
    private val ribUseCase: DownloadRibPdfUseCase,
    private val getBicUseCase: GetBicUseCase
) : BaseViewModel<JalneTraViewState>(JalneTraViewState()) {

    /**
     * Assigned only inside onAttached's coroutine, and read by both other methods, so neither may
     * run before that assignment or access throws.
     */
    lateinit var iban: String
    val ribPdf = SingleLiveEvent<ByteArray>()

    override fun onAttached() {
        launchCoroutine {
            (localDataUseCase(Unit) as Pair<String, String>).apply {
                iban = first
                updateState { it.copy(customerName = second) }
            }
            // Called only after iban is assigned above, because the bic lookup reads it.
            collectServerDataAndProceed()
        }
    }

    fun onGenerateRibButtonClick() {
        launchCoroutine {
            // Only this call passes the iban through Utils.removeWhitespace; the bic lookup gets
            // it unchanged. A null result posts nothing, so no PDF is opened.
            ribUseCase(DownloadRibPdfUseCase.Params(Utils.removeWhitespace(iban)))?.also {
                ribPdf.postValue(it)
            }
        }
    }

    private suspend fun collectServerDataAndProceed() {
        val bic = getBicUseCase(GetBicUseCase.Params(iban))
        val ribItemList = mutableListOf<RibItem>()
        // The insertion order sets the display order: iban row first, bic row second.
        ribItemList.add(RibItem(R.string.rib_iban_label, iban))
        ribItemList.add(RibItem(R.string.rib_bic_label, bic))
        updateState {
            it.copy(ribItems = ribItemList)
        }
    }
}
