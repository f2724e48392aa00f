/*
 * Drives the confirmation step of a payment summary. `initialize` must run first: it stores the
 * payment info, renders it and fills `stetFlow`, since both `lateinit` fields are read later.
 * `onConfirm` shows loading and calls an intermediate API once, which stores whether a PIN is
 * required. It then finalizes through `doTransfer`. When a PIN is needed, `doTransfer` suspends
 * and hands its continuation to the UI through one of two `SingleLiveEvent`s. A non-null execution
 * date selects the transfer use cases; a null one selects the provided-payment and standing-order
 * use cases.
 */
package fr.lordatix.feature.stet.transfersummary

import androidx.activity.s_2
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.usecases.stet.StetStandingOrderFinalizeUseCase
import fr.lordatix.domain.usecases.stet.FenveDexFinalizeUseCase
import fr.lordatix.feature.stet.transfer.AbstractFenveDexViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import livedata.SingleLiveEvent
import app.stet.args.FenveDexSummaryToConfirmationAction
import app.stet.query.StetPaymentUseCase
import app.stet.query.StetProvidedPaymentUseCase
import app.stet.query.FenveDexQuery
import app.fenvedex.copy
import resources.StringProvider
import stet.DeepLinkResult
import app.ui.postValue
import app.ui.postUnit

class FenveDexSummaryViewModel(
    private val transferUseCase: StetPaymentUseCase,
    private val transferFinalizeUseCase: FenveDexFinalizeUseCase,
    private val paymentUseCase: StetProvidedPaymentUseCase,
    private val standingOrderFinalizeUseCase: StetStandingOrderFinalizeUseCase,
    private val flowManager: FenveDexQuery,
    stringProvider: StringProvider
) : AbstractFenveDexViewModel(stringProvider) {
    lateinit var stetFlow: DeepLinkResult.FenveDex
    lateinit var stetPaymentInfo: StetPaymentInfo

    /**
     * The observer must resume each posted continuation exactly once: with the entered code, or
     * with null to abandon. Resuming it a second time throws `IllegalStateException`.
     */
    val codeInputs = SingleLiveEvent<Continuation<CharArray?>>()
    /**
     * Same contract as `codeInputs`, but used only when `doTransfer` runs with `retry = true`,
     * which `onDetached` does.
     */
    val retryCodeInputs = SingleLiveEvent<Continuation<CharArray?>>()

    fun initialize(paymentInfo: StetPaymentInfo) {
        this.stetPaymentInfo = paymentInfo
        renderPaymentInfo(paymentInfo, true)
        // Throws ClassCastException if the query result is not a FenveDex.
        stetFlow = flowManager(Unit)
    }

    override fun onDetached() {
        launchCoroutine {
            doTransfer(true)
        }
    }

    override fun onConfirm() {
        launchCoroutine {
            updateState {
                it.copy(loading = true)
            }

            // After the first confirm, `intermediateAlreadyCalled` is true, so later confirms skip
            // the intermediate call and reuse the stored `pinRequired` value.
            if (!liveState.value!!.intermediateAlreadyCalled) {
                // First, call the corresponding intermediate API
                val result = if (stetPaymentInfo.executionDate != null) {
                    transferUseCase.invoke(
                        StetPaymentUseCase.Params(
                            stetPaymentInfo,
                            stetFlow.tppId
                        )
                    )
                } else {
                    paymentUseCase.invoke(StetProvidedPaymentUseCase.Params(stetPaymentInfo))
                }
                updateState {
                    it.copy(pinRequired = result, intermediateAlreadyCalled = true)
                }
            }

            // Then, finalize the transfer
            launchCoroutine {
                doTransfer(false)
            }
        }
    }

    private suspend fun doTransfer(retry: Boolean) {
        // With no PIN required, finalization passes a null code. Either success or an
        // `ApiException` ends here, without the suspension below.
        if (!liveState.value!!.pinRequired) {
            try {
                if (stetPaymentInfo.executionDate == null) {
                    standingOrderFinalizeUseCase.invoke(StetStandingOrderFinalizeUseCase.Params(null))
                } else {
                    transferFinalizeUseCase.invoke(FenveDexFinalizeUseCase.Params(null))
                }
                showMessage(FenveDexSummaryToConfirmationAction(stetPaymentInfo))
            } catch (e: ApiException) {
                showMessage(
                    s_2.T(
                        e,
                        stetPaymentInfo,
                        stetFlow.tppName,
                        stringProvider
                    )
                )
            }
            return
        }

        // Suspends until the UI resumes the continuation. `retry` only chooses which event carries
        // it, so the two screens can observe different events.
        val code: CharArray? = suspendCoroutine { continuation ->
            if (retry) {
                retryCodeInputs.postValue(continuation)
            } else codeInputs.postValue(continuation)
        }

        // A null code leaves the payment unfinalized and only clears loading.
        code ?: run {
            updateState {
                it.copy(loading = false)
            }
            return
        }

        try {
            if (stetPaymentInfo.executionDate == null) {
                standingOrderFinalizeUseCase.invoke(StetStandingOrderFinalizeUseCase.Params(code))
            } else {
                transferFinalizeUseCase.invoke(
                    FenveDexFinalizeUseCase.Params(
                        code
                    )
                )
            }
            showMessage(FenveDexSummaryToConfirmationAction(stetPaymentInfo))
        } catch (e: ApiException) {
            // The same error mapping as the no-PIN branch, built from the exception, the payment
            // info and the TPP name.
            showMessage(
                s_2.T(
                    e,
                    stetPaymentInfo,
                    stetFlow.tppName,
                    stringProvider
                )
            )
        }
    }
}
