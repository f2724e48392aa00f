/*
 * Drives the charity transfer summary screen. Once the caller has set charityTransferSummaryModel,
 * onAttached copies it into the view state, then calls the transfer use case with parameters read
 * back from that state. The Boolean result decides whether doTransfer finalizes at once or first
 * asks for a PIN. To ask for a PIN, it suspends on a continuation handed to the screen through a
 * passcode or biometric event. After finalizing, a confirmation action built from the state's
 * amount and beneficiary name is posted.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferConfirmationAction
import app.charity.CharityTransferSummaryViewState
import app.charity.copy
import app.charity3.CharityTransferUseCase
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferConfirmationModel
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferSummaryModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.charity.FinalizeCharityTransferUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import livedata.SingleLiveEvent

class CharityTransferSummaryViewModel(
    private val repository: CharityTransferUseCase,
    private val finalizeUseCase: FinalizeCharityTransferUseCase
) : BaseViewModel<CharityTransferSummaryViewState>(CharityTransferSummaryViewState()) {

    /**
     * Must be assigned before onAttached runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var charityTransferSummaryModel: CharityTransferSummaryModel
    /**
     * Stays false until the use case call in onAttached returns, so a doTransfer made before then
     * takes the no-PIN branch.
     */
    private var isVerified = false
    /**
     * Each event carries the suspended continuation from doTransfer, and the observer must resume
     * it exactly once, with the PIN or with null; resuming twice throws IllegalStateException.
     */
    val passcodeResults = SingleLiveEvent<Continuation<CharArray?>>()
    val biometricResults = SingleLiveEvent<Continuation<CharArray?>>()

    override fun onAttached() {
        updateState {
            it.copy(
                inProgress = true,
                amount = charityTransferSummaryModel.charityAmount,
                beneficiaryName = charityTransferSummaryModel.beneficiaryName,
                commentText = charityTransferSummaryModel.transferTitle,
                date = charityTransferSummaryModel.date,
                dateFormatted = charityTransferSummaryModel.dateFormatted,
                senderAccount = charityTransferSummaryModel.senderAccount,
                accountInfo = charityTransferSummaryModel.accountInfo,
                charityId = charityTransferSummaryModel.charityId
            )
        }
        // The !! reads assume liveState already holds the state set just above; they throw if its
        // value is still null.
        launchCoroutine {
            val params = CharityTransferUseCase.CharityTransferParams(
                liveState.value!!.charityId,
                liveState.value!!.commentText,
                liveState.value!!.senderAccount,
                liveState.value!!.amount,
                liveState.value!!.date
            )
            // Its result is kept for doTransfer: false finalizes without a PIN, and true requires
            // one.
            isVerified = repository(params)
            updateState { it.copyFilter() }
        }
    }

    override fun onDetached() {
    }

    override val errorRes: Int?
        get() = R.string.charity_transfer_summary_header

    /**
     * Builds the confirmation model from the amount and beneficiary name currently in the state
     * and emits it through showMessage.
     */
    private fun navigateToConfirmation() {
        val amount = liveState.value!!.amount
        val beneficiaryName = liveState.value!!.beneficiaryName
        val action = CharityTransferConfirmationAction(CharityTransferConfirmationModel(amount, beneficiaryName))
        showMessage(action)
    }

    fun doTransfer(isBiometric: Boolean) {
        launchCoroutine {
            // With no PIN required, the transfer is finalized with a null PIN and no prompt is
            // shown.
            if (!isVerified) {
                finalizeUseCase(FinalizeCharityTransferUseCase.Params(null))
                navigateToConfirmation()
                return@launchCoroutine
            }
            // Suspends until the screen resumes the continuation with the entered PIN, or null when cancelled
            val pin = suspendCoroutine<CharArray?> { continuation: Continuation<CharArray?> ->
                if (isBiometric) biometricResults.postValue(continuation)
                else passcodeResults.postValue(continuation)
            }
            // A null result means the prompt was cancelled, so finalize is not called and there is
            // no navigation.
            if (pin == null) updateState { it.copyFilter() }
            else {
                finalizeUseCase(FinalizeCharityTransferUseCase.Params(pin))
                navigateToConfirmation()
            }
        }
    }

}
