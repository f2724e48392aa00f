/*
 * Holds the state of the confirmation screen and its finish sequence. setup stores the payment
 * info and builds the confirmation text from a formatted string resource and the payment's TPP
 * name. onFinishButtonClicked later reads that stored info to open its success URL. setup
 * therefore has to be called first.
 */
package fr.lordatix.feature.stet.transferconfirmation

import app.galvaren.FenveDexConfirmationViewState
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.usecases.LogoutUseCase
import livedata.SingleLiveEvent
import app.ui.StringProvider
import app.ui.postUnit
import app.galvaren.copy

class FenveDexConfirmationViewModel(
    private val useCase: LogoutUseCase,
    private val resourceProvider: StringProvider
) : BaseViewModel<FenveDexConfirmationViewState>(
    FenveDexConfirmationViewState()
) {

    val finishEvent = SingleLiveEvent<Unit>()

    /**
     * Accessing this before setup assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var paymentInfo: StetPaymentInfo

    fun setup(paymentInfo: StetPaymentInfo) {
        this.paymentInfo = paymentInfo
        updateState {
            it.copy(
                confirmationText = resourceProvider.getFormattedString(
                    R.string.stet_transfer_confirmation_text,
                    paymentInfo.tppName
                )
            )
        }
    }

    fun onFinishButtonClicked() {
        // Inside the coroutine the steps run in order: logout, then open the success URL, then
        // signal the fragment to finish the activity.
        launchCoroutine {
            useCase.invoke(Unit)
            openUrl(paymentInfo.successUrl)
            finishEvent.postUnit()
        }
    }
}
