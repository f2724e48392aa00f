/*
 * Drives the cancellation of a STET standing order. On attach it reads the deep-link flow,
 * prepares the payment info and fills the view state. Cancelling calls the payment use case,
 * suspends until a signature PIN arrives through a live event, then finalizes with that PIN. flow
 * and stetPaymentInfo are set only in onAttached's coroutine, so cancelStandingOrder needs that
 * preparation to have completed first. An ApiException is passed with context to s_2.T and the
 * result is shown via showMessage.
 */
package fr.lordatix.feature.stet.cancelso

import androidx.activity.s_2
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.usecases.stet.StetCancelStandingOrderFinalizeUseCase
import fr.lordatix.domain.usecases.stet.StetCancelStandingOrderPrepareUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import livedata.SingleLiveEvent
import resources.StringProvider
import stet.DeepLinkResult
import app.stet.confirm.StetCancelStandingOrderViewState
import app.stet.confirm.StetCancelToConfirmationAction
import app.stet.query.StetAccountPaymentUseCase
import app.stet.query.StetCancelStandingOrderQuery
import app.ui.postValue
import app.ui.postUnit

class StetCancelStandingOrderViewModel(
    private val query: StetCancelStandingOrderQuery,
    private val paymentInfoUseCase: StetCancelStandingOrderPrepareUseCase,
    private val cancelUseCase: StetAccountPaymentUseCase,
    private val finalizeUseCase: StetCancelStandingOrderFinalizeUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel<StetCancelStandingOrderViewState>(StetCancelStandingOrderViewState()) {

    /**
     * Each event carries the cancel coroutine's Continuation. The observer must resume it once
     * with the PIN or null: if it never resumes, the coroutine stays suspended, and resuming twice
     * throws IllegalStateException.
     */
    val pinRequest = SingleLiveEvent<Continuation<CharArray?>>()
    val secondPinRequest = SingleLiveEvent<Continuation<CharArray?>>()
    @JvmField val backPressEvents = SingleLiveEvent<Unit>()

    /**
     * Reading either property before onAttached has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: DeepLinkResult.StetCancelStandingOrder
    lateinit var stetPaymentInfo: StetPaymentInfo

    override fun onAttached() {
        launchCoroutine {
            // flow is assigned before the try so the catch can use flow.tppName. An exception from
            // query itself is not caught here.
            flow = query(Unit)

            try {
                stetPaymentInfo = paymentInfoUseCase(
                    StetCancelStandingOrderPrepareUseCase.Params(
                        tppId = flow.tppId,
                        externalPaymentId = flow.externalPaymentId
                    )
                )

                // When no account is selected, the first entry of accounts is used. A null
                // accounts list throws NullPointerException and an empty one throws
                // NoSuchElementException, and neither is caught by the ApiException handler.
                updateState {
                    StetCancelStandingOrderViewState.create(
                        isLoading = false,
                        info = stringProvider.getFormattedString(R.string.stet_transfer_info, stetPaymentInfo.tppName),
                        senderAccountName = (stetPaymentInfo.selectedAccount?.name ?: stetPaymentInfo.accounts!!.first().name),
                        selectedAccountNumber = (stetPaymentInfo.selectedAccount?.iban ?: stetPaymentInfo.accounts!!.first().iban),
                        recipientAccountName = stetPaymentInfo.creditorName,
                        recipientAccountNo = stetPaymentInfo.creditorAccount,
                        amount = stetPaymentInfo.amount,
                        currency = "€",
                        commentText = stetPaymentInfo.reference,
                        soFrequencyInfo = stetPaymentInfo.frequencyDescription.orEmpty()
                    )
                }
            } catch (e: ApiException) {
                // Payment info is not known at this point, so null is passed in its place.
                showMessage(s_2.T(e, null, flow.tppName, stringProvider))
            }
        }
    }

    override fun onDetached() {
        cancelStandingOrder(true)
    }

    /**
     * isSecondTry only chooses which live event carries the PIN request. The rest of the flow is
     * the same in both cases.
     */
    fun cancelStandingOrder(isSecondTry: Boolean) {
        launchCoroutine {
            // This runs before any PIN is requested, and its result is not used. An ApiException
            // thrown here is not caught in this method.
            cancelUseCase(StetAccountPaymentUseCase.Params(stetPaymentInfo, flow.tppId))

            // Suspends until the PIN pad returns the signature PIN, or null when cancelled
            val pin = if (isSecondTry) {
                suspendCoroutine<CharArray?> { continuation ->
                    secondPinRequest.postValue(continuation)
                }
            } else {
                suspendCoroutine<CharArray?> { continuation ->
                    pinRequest.postValue(continuation)
                }
            }

            // A null PIN rebuilds the state from the old one with isLoading false and returns
            // before finalizing.
            if (pin == null) {
                updateState { oldState ->
                    StetCancelStandingOrderViewState.create(
                        isLoading = false,
                        info = oldState.info,
                        senderAccountName = oldState.senderAccountName,
                        selectedAccountNumber = oldState.selectedAccountNumber,
                        recipientAccountName = oldState.recipientAccountName,
                        recipientAccountNo = oldState.recipientAccountNo,
                        amount = oldState.amount,
                        currency = oldState.currency,
                        commentText = oldState.commentText,
                        soFrequencyInfo = oldState.soFrequencyInfo
                    )
                }
                return@launchCoroutine
            }
            try {
                // Reached only with a non-null PIN. On success, a StetCancelToConfirmationAction
                // carrying the payment info is shown.
                finalizeUseCase(StetCancelStandingOrderFinalizeUseCase.Params(pin))

                showMessage(StetCancelToConfirmationAction(stetPaymentInfo))
            } catch (e: ApiException) {
                // Unlike the prepare failure, the known stetPaymentInfo is passed along with the
                // exception.
                showMessage(s_2.T(e, stetPaymentInfo, flow.tppName, stringProvider))
            }
        }
    }
}
