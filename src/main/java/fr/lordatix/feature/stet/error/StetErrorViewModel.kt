/*
 * Handles the error screen's done action, exposing one-shot events that the fragment observes.
 */
package fr.lordatix.feature.stet.error

import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.LogoutUseCase
import livedata.SingleLiveEvent
import navigation2.FragmentNavigator
import app.stet.error.StetErrorViewState
import app.ui.postUnit

class StetErrorViewModel(
    screenManager: FragmentNavigator,
    logoutUseCase: LogoutUseCase,
) : BaseViewModel<StetErrorViewState>(StetErrorViewState()) {

    val logoutEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val topUpEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    lateinit var failureUrl: String

    fun onDoneClicked() {
        launchCoroutine {
            logoutEvent.postUnit()
            // Blank URLs, such as the empty one set when no payment info exists, open nothing;
            // logout is posted first either way.
            if (!failureUrl.isBlank()) {
                openUrl(failureUrl)
            }
        }
    }
}
