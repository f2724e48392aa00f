/*
 * Loads the payment behind a FenveDex deep link and tracks the account chosen for it. onAttached
 * reads the stored deep-link result, fetches the payment through the use case and renders it. An
 * ApiException shows a message instead. After that, selectAccount updates stetPaymentInfo and
 * onConfirm passes it to showMessage in a FenveDexToSummaryAction.
 */
package fr.lordatix.feature.stet.transfer

import androidx.activity.s_2
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.usecases.stet.GetPaymentInfoUseCase
import app.stet.query.FenveDexQuery
import resources.StringProvider
import stet.DeepLinkResult
import app.fenvedex.FenveDexToSummaryAction

class FenveDexViewModel(
    private val store: FenveDexQuery,
    private val paymentUseCase: GetPaymentInfoUseCase,
    stringProvider: StringProvider
) : AbstractFenveDexViewModel(stringProvider) {

    /**
     * Only a successful load in onAttached sets this. Calling selectAccount or onConfirm before
     * that, or after a failed load, throws UninitializedPropertyAccessException.
     */
    private lateinit var stetPaymentInfo: StetPaymentInfo
    private lateinit var flow: DeepLinkResult.FenveDex

    override fun onAttached() {
        launchCoroutine {
            // This screen handles only FenveDex deep links. Any other stored result makes this
            // cast throw ClassCastException.
            flow = store(Unit)

            try {
                stetPaymentInfo = paymentUseCase.invoke(GetPaymentInfoUseCase.Params(
                        tppId = flow.tppId,
                        externalPaymentId = flow.externalPaymentId
                    ))
            } catch (e: ApiException) {
                showMessage(s_2.T(e, null, flow.tppName, stringProvider))
                return@launchCoroutine
            }

            //render the payment flow
            renderPaymentInfo(stetPaymentInfo, false)

            val onlyOneAccount = stetPaymentInfo.accounts!!.size == 1
            // With a single account there is nothing to choose. Index 0 is selected if needed, and
            // the summary action is passed on at once.
            if (onlyOneAccount) {
                if (stetPaymentInfo.selectedAccount == null) {
                    selectAccount(0)
                }
                showMessage(FenveDexToSummaryAction(stetPaymentInfo))
            }
        }
    }

    override fun onConfirm() {
        showMessage(FenveDexToSummaryAction(stetPaymentInfo))
    }

    fun selectAccount(index: Int) {
        // index must lie within the accounts list. The re-render then moves the selected index and
        // the shown account text to the chosen account.
        val account = stetPaymentInfo.accounts!![index]
        stetPaymentInfo = stetPaymentInfo.copy(selectedAccount = account)
        renderPaymentInfo(stetPaymentInfo, false)
    }
}
