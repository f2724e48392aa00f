/*
 * Runs the TPP consent flow. onAttached loads the TPP data and the consent text. submitClicked
 * calls the intermediate authorization once and then starts setConsent. setConsent posts a
 * coroutine continuation for the pin pad, suspends until the code arrives, and exchanges that code
 * for a final authorization. An ApiException is turned into a message.
 */
package fr.lordatix.feature.stet.consent

import androidx.activity.s_2
import app.stet.query.TppAuthQuery
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.usecases.stet.StetAuthorizeTppFinalUseCase
import fr.lordatix.domain.usecases.stet.StetAuthorizeTppIntermediateUseCase
import io.StetConsentToConfirmationAction
import io.StetConsentViewState
import livedata.SingleLiveEvent
import resources.StringProvider
import stet.DeepLinkResult
import fr.lordatix.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import io.copy

class StetConsentViewModel(private val tppAuthQuery: TppAuthQuery, private val intermediateAuthUseCase: StetAuthorizeTppIntermediateUseCase, private val finalAuthUseCase: StetAuthorizeTppFinalUseCase, val stringProvider: StringProvider) : BaseViewModel<StetConsentViewState>(StetConsentViewState()) {
	/**
	 * This is assigned in onAttached. Every other method reads it, so none of them may run before
	 * onAttached.
	 */
	lateinit var tppAuthFlow: DeepLinkResult.TppAuth

	val declineResults = SingleLiveEvent<Continuation<CharArray?>>()
	val acceptResults = SingleLiveEvent<Continuation<CharArray?>>()
	@JvmField val finishEvent = SingleLiveEvent<Unit>()

	private fun setConsent(accepted: Boolean) {
		launchCoroutine {
			updateState { it.copy(inProgress = true) }
			try {
				// Suspends until the pin pad resumes with the entered code, or null when it was dismissed
				val result = suspendCoroutine<CharArray?> { c ->
					if (accepted) acceptResults.postValue(c) else declineResults.postValue(c)
				}
				// A null code ends the attempt and only clears the progress flag.
				// intermediateAlreadyCalled stays set, so a retry skips the intermediate call.
				if (result == null) {
					updateState { it.copy(inProgress = false) }
					return@launchCoroutine
				}
				val resultFinal = finalAuthUseCase(StetAuthorizeTppFinalUseCase.Params(tppAuthFlow.tppId, result))
				// The IDs are appended with "&". For example, callbackUrl "cb?s=1" with
				// authorizationId "A1" and userId "U9" gives "cb?s=1&confirmation=A1&username=U9".
				showMessage(StetConsentToConfirmationAction(tppAuthFlow.callbackUrl + "&confirmation=" + resultFinal.authorizationId + "&username=" + resultFinal.userId))
				updateState { it.copy(inProgress = false) }
			} catch (e: ApiException) {
				showMessage(s_2.T(e, null, tppAuthFlow.tppName, stringProvider))
			}
		}
	}

	fun submitClicked() {
		launchCoroutine {
			updateState { it.copy(inProgress = true) }
			try {
				// The intermediate authorization is only requested once
				if (!liveState.value!!.intermediateAlreadyCalled) {
					intermediateAuthUseCase(StetAuthorizeTppIntermediateUseCase.Params(tppAuthFlow.tppId))
					updateState { it.copy(intermediateAlreadyCalled = true) }
				}
				// setConsent launches its own coroutine, so this returns without waiting for the
				// pin pad.
				setConsent(false)
			} catch (e: ApiException) {
				showMessage(s_2.T(e, null, tppAuthFlow.tppName, stringProvider))
			}
		}
	}

	override fun onAttached() {
		tppAuthFlow = tppAuthQuery(Unit)
		updateState { it.copy(consentText = stringProvider.getFormattedString(R.string.stet_consent_text, tppAuthFlow.tppName)) }
	}

	override fun onDetached() {
		setConsent(true)
	}
}
