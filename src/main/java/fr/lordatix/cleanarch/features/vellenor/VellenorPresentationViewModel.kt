/*
 * On attach, checks whether a RIA consent already exists. The state starts as true and becomes
 * false when none is found. Otherwise the recipient URL is looked up and posted for the fragment
 * to show in a dialog.
 */
package fr.lordatix.cleanarch.features.vellenor

import annotations.Injectable
import app.config.ConfigSource
import app.ui.postValue
import app.recipient.RecipientLookupUseCase
import app.recipient.RecipientRequestUseCase
import dictionary2.DictionaryRepositoryImpl
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import livedata.SingleLiveEvent
import vellenor.PresentationViewState

@Injectable
class VellenorPresentationViewModel @javax.inject.Inject constructor(
    dictionaryRepository: DictionaryRepositoryImpl,
    private val consentCheckUseCase: RecipientRequestUseCase,
    private val fetchUrlUseCase: RecipientLookupUseCase
) : BaseViewModel<PresentationViewState>(PresentationViewState(true)) {

    @JvmField val dictionary: ConfigSource = dictionaryRepository

    val navigateEvent = SingleLiveEvent<String>()
    @JvmField val fallbackNavigateEvent = SingleLiveEvent<String>()

    override val errorRes: Int?
        get() = R.string.vellenor_title

    override fun onAttached() {
        launchCoroutine {
        val consentExists = consentCheckUseCase(RecipientRequestUseCase.RecipientParams(PredefinedRecipient.RIA))
        // The URL lookup runs only when a consent exists. With none, the state is replaced
        // outright rather than copied.
        if (!consentExists) {
            updateState { PresentationViewState(false) }
        } else {
            val url = fetchUrlUseCase(RecipientLookupUseCase.LookupParams(PredefinedRecipient.RIA))
            navigateEvent.postValue(url)
        }
    }
    }
}
