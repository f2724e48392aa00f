/*
 * Builds the confirmation text for a cancelled standing order. When the user is done, it logs out,
 * opens the success URL and tells the screen to close. initialize must run first, because it sets
 * successUrl, which doneClicked reads.
 */
package fr.lordatix.feature.stet.cancelsoconfirmation

import app.stet.StetCancelStandingOrderConfirmationViewState
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.usecases.LogoutUseCase
import livedata.SingleLiveEvent
import resources.StringProvider

class StetCancelStandingOrderConfirmationViewModel(private val logoutUseCase: LogoutUseCase, val stringProvider: StringProvider) : BaseViewModel<StetCancelStandingOrderConfirmationViewState>(StetCancelStandingOrderConfirmationViewState()) {
	lateinit var successUrl: String
	val finishEvent = SingleLiveEvent<Unit>()

	fun initialize(paymentInfo: StetPaymentInfo) {
		successUrl = paymentInfo.successUrl
		updateState {
			it.copy(
				confirmationText = stringProvider.getFormattedString(R.string.stet_cancel_so_confirmation_text, paymentInfo.amount.toString(), paymentInfo.tppName)
			)
		}
	}

	fun doneClicked() {
		// All three steps run in one coroutine. The URL opens only after logout has completed, and
		// finishEvent is posted last.
		launchCoroutine {
			logoutUseCase.invoke(Unit)
			openUrl(successUrl)
			finishEvent.postUnit()
		}
	}
}
