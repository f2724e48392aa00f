/*
 * Runs a two-step alias change: it sends the alias held in state to the intermediate use case,
 * then suspends until a pin code comes back, and passes that code to the final use case. The
 * suspended continuation is posted on one of two single-shot events, and the observer of that
 * event must resume it, with null meaning cancel. The inProgress flag is raised for the whole
 * attempt. Two alias error codes are shown inline, and typed edits reach state through
 * UpdateAliasLambda.
 */
package fr.lordatix.cleanarch.features.aliases.aliasmodification

import ui.alias.AliasModificationViewState
import ui.alias.copy
import livedata.SingleLiveEvent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.usecases.aliases.ModifyAliasFinalUseCase
import fr.lordatix.domain.usecases.aliases.ModifyAliasIntermediateUseCase
import app.ui.postValue
import app.ui.postUnit
import resources.StringProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class AliasModificationViewModel(
    val modifyAliasIntermediateUseCase: ModifyAliasIntermediateUseCase,
    val modifyAliasFinalUseCase: ModifyAliasFinalUseCase,
    val stringProvider: StringProvider
) : BaseViewModel<AliasModificationViewState>(AliasModificationViewState()) {

    /**
     * Observers get the continuation and must resume it exactly once, because a second resume
     * throws; until then modifyAlias stays suspended.
     */
    val intermediateResults = SingleLiveEvent<Continuation<CharArray?>>()
    val finalResults = SingleLiveEvent<Continuation<CharArray?>>()

    // Suspends until the pin pad answers; a null code means the entry was cancelled
    private suspend fun requestPinCode(isFinal: Boolean): CharArray? = suspendCoroutine {
        // Only observers of the chosen event can resume this request.
        if (isFinal) {
            finalResults.postValue(it)
        } else {
            intermediateResults.postValue(it)
        }
    }

    fun modifyAlias(isFinal: Boolean) {
        launchCoroutine {
            updateState { it.copy(inProgress = true) }
            events.postUnit()
            try {
                // The alias is read from state as set by updateAlias, and the double bang fails if
                // no state value exists yet.
                modifyAliasIntermediateUseCase.invoke(ModifyAliasIntermediateUseCase.Params(liveState.value!!.clientAlias))
                val cs = requestPinCode(isFinal)
                // Null skips the final call and the navigation, so the screen stays open.
                if (cs != null) {
                    modifyAliasFinalUseCase.invoke(ModifyAliasFinalUseCase.Params(cs))
                    navigateBack()
                }
            } catch (e: ApiException) {
                // Any other ApiException escapes the coroutine after finally has run.
                if (e.errorCode != "AliasIncorect" && e.errorCode != "AliasAlreadyTaken") {
                    throw e
                }
                updateState {
                    it.copy(
                        errorMessage = e.errorMessage,
                        editTextBg = R.drawable.bg_light_blue_error
                    )
                }
            } finally {
                // This runs on success, on cancel and on any error, so the progress flag is always
                // cleared.
                updateState { it.copy(inProgress = false) }
            }
        }
    }

    fun updateAlias(alias: String) = updateState(UpdateAliasLambda(this, alias))

    /**
     * Detaching starts a full attempt whose pin request goes out on finalResults.
     */
    override fun onDetached() {
        modifyAlias(true)
    }
}
