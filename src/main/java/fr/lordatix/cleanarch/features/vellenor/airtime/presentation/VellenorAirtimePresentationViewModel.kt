/*
 * Runs the airtime presentation logic. The view state starts as true. When the view model is
 * attached, it sends a request for the predefined airtime recipient. If the request fails, the
 * state becomes false. If it succeeds, the recipient is looked up and posted to showDialogEvent
 * for the fragment.
 */
package fr.lordatix.cleanarch.features.vellenor.airtime.presentation

import ui.airtime.VellenorAirtimePresentationViewState
import annotations.Injectable
import app.config.ConfigSource
import dictionary2.DictionaryRepositoryImpl
import app.ui.postValue
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import livedata.SingleLiveEvent
import app.recipient.RecipientLookupUseCase
import app.recipient.RecipientRequestUseCase

@Injectable
class VellenorAirtimePresentationViewModel(
    dictionaryRepository: DictionaryRepositoryImpl,
    private val recipientRequestUseCase: RecipientRequestUseCase,
    private val recipientLookupUseCase: RecipientLookupUseCase
) : BaseViewModel<VellenorAirtimePresentationViewState>(VellenorAirtimePresentationViewState(true)) {

    /**
     * Exposes the injected repository through its ConfigSource type only.
     */
    val dictionaryRepository: ConfigSource = dictionaryRepository

    val hideDialogEvent = SingleLiveEvent<String>()
    val showDialogEvent = SingleLiveEvent<String>()

    /**
     * Uses the screen title string as the error resource.
     */
    override val errorRes: Int?
        get() = R.string.vellenor_airtime_title

    override fun onAttached() {
        launchCoroutine {
            val recipientRequestSent = recipientRequestUseCase.invoke(
                RecipientRequestUseCase.RecipientParams(PredefinedRecipient.AIRTIME)
            )
            // A false result only flips the state, and no dialog event follows. The lookup runs
            // only after a request that was sent.
            if (!recipientRequestSent) {
                updateState { VellenorAirtimePresentationViewState(false) }
            } else {
                val recipient = recipientLookupUseCase.invoke(
                    RecipientLookupUseCase.LookupParams(PredefinedRecipient.AIRTIME)
                )
                // The fragment shows a dialog for this recipient and then closes the activity.
                showDialogEvent.postValue(recipient)
            }
        }
    }
}
