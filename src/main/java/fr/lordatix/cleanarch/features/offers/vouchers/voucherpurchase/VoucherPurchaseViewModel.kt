/*
 * Drives a voucher purchase screen: setInitialState loads account data and an eligibility check
 * into the view state, and a purchase click or a detach leads through purchaseVoucher to
 * commitVoucherPurchase. If the eligibility check allowed the purchase, a code is first requested
 * from the view by posting a coroutine continuation on one of two single-use events, and the
 * commit waits until the view resumes it. A successful commit navigates to a success screen with
 * the returned purchase id. Two known API error codes navigate to error screens, and any other
 * ApiException is rethrown.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase

import androidx.activity.s_2
import app.vouchers.args.ToVoucherConfirmationSuccessFragmentDirections
import app.vouchers.args.ToVoucherLimitExceededErrorFragmentDirections
import app.vouchers.args.VoucherPurchaseViewState
import app.vouchers.args.copy
import formatting.formatAmount
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.usecases.vouchers.CommitPurchaseVoucherUseCase
import fr.lordatix.domain.usecases.vouchers.PreparePurchaseVoucherUseCase
import livedata.SingleLiveEvent
import androidx.navigation.ActionOnlyNavDirections
import resources.StringProvider
import app.ui.postValue
import app.ui.postUnit
import app.voucher.VoucherPurchaseUseCase
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class VoucherPurchaseViewModel(
    private val accountInfoUseCase: PreparePurchaseVoucherUseCase,
    private val voucherEligibilityUseCase: VoucherPurchaseUseCase,
    private val commitPurchaseVoucherUseCase: CommitPurchaseVoucherUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel<VoucherPurchaseViewState>(
    VoucherPurchaseViewState(true, null, "", "", "", "", "", false, false, "", VoucherCardModel())
) {

    val refreshEvents = SingleLiveEvent<Unit>()
    /**
     * Each request event carries the continuation of a suspended purchase, and the observer must
     * resume it once, with the entered characters or with null to abandon the purchase.
     */
    val pinRequests = SingleLiveEvent<Continuation<CharArray?>>()
    val secureCodeRequests = SingleLiveEvent<Continuation<CharArray?>>()

    /**
     * Holds the eligibility result from the last setInitialState; it starts true, so a purchase
     * started before loading finishes still asks for a code.
     */
    private var canPurchase = true

    override val errorRes: Int?
        get() = R.string.voucher_prices_title

    private suspend fun commitVoucherPurchase(pinSecureCode: CharArray?) {
        try {
            updateState { it.copy(inProgress = true) }
            // The code goes straight to the use case, and the returned id becomes the argument of
            // the success destination.
            val purchaseVoucherId = commitPurchaseVoucherUseCase.invoke(CommitPurchaseVoucherUseCase.CommitPurchaseVoucherParams(pinSecureCode))
            showMessage(
                ToVoucherConfirmationSuccessFragmentDirections(
                    purchaseVoucherId
                )
            )
            // inProgress is cleared here after a successful commit, and in the catch after an error.
            updateState { it.copy(inProgress = false) }
        } catch (e: ApiException) {
            updateState { it.copy(inProgress = false) }
            handleError(e)
        }
    }

    private fun handleError(e: ApiException) {
        // Only the two codes below are handled here; anything else propagates out of the calling
        // coroutine after inProgress has already been cleared.
        when (e.errorCode) {
            "VouchersPurchasesLimitExceeded" -> showMessage(
                ToVoucherLimitExceededErrorFragmentDirections(
                    e.errorMessage
                )
            )
            "PayleadVoucherPurchaseError" -> showMessage(ActionOnlyNavDirections(R.id.to_VoucherConfirmationErrorFragment))
            else -> throw e
        }
    }

    /**
     * Only stores the card without any loading; setInitialState is the step that fetches account
     * and eligibility data.
     */
    fun initialize(voucherCardModel: VoucherCardModel) {
        updateState { it.copy(voucherCardModel = voucherCardModel) }
    }

    fun setInitialState(voucherCardModel: VoucherCardModel) {
        launchCoroutine {
            updateState { it.copy(inProgress = true) }
            try {
                val accountInfo = accountInfoUseCase.invoke(Unit).first()
                // Elvis binds tighter than the comparison, so this reads balance < (price ?: 0);
                // for a balance of 20 and a price of 25 it is true.
                val isExpiringSoon = accountInfo.balance < voucherCardModel.proposedVoucher?.price ?: BigDecimal.ZERO
                // The pair gives eligibility, which decides whether a code is asked for, and an
                // optional expiry value that feeds the card's expiration text.
                val (isEligible, expiring) = voucherEligibilityUseCase.invoke(VoucherPurchaseUseCase.Params(
                        voucherCardModel.id,
                        voucherCardModel.proposedVoucher!!.value,
                        voucherCardModel.proposedVoucher.price,
                        accountInfo.accountNumber
                    ))
                canPurchase = isEligible
                updateState {
                    // Without an expiry value the date stays empty, and expirationText is left
                    // empty instead of being formatted from the resource.
                    val expirationDate = expiring?.let {
                        s_2.K(it)
                    } ?: ""
                    it.copy(
                        inProgress = false,
                        accountInfo = accountInfo,
                        promoText = accountInfo.fullProductName,
                        accountSummaryDescription = "${accountInfo.maskedAccountNumber} (${accountInfo.balance.formatAmount()}${stringProvider.getString(
                            R.string.euro_sign_with_space
                        )})",
                        value = "${voucherCardModel.proposedVoucher.value.formatAmount()}${stringProvider.getString(
                            R.string.euro_sign_with_space
                        )}",
                        discount = "${voucherCardModel.proposedVoucher.discount.formatAmount()}${stringProvider.getString(
                            R.string.euro_sign_with_space
                        )}",
                        price = "${voucherCardModel.proposedVoucher.price.formatAmount()}${stringProvider.getString(
                            R.string.euro_sign_with_space
                        )}",
                        isExpiringSoon = isExpiringSoon,
                        legalTerms = voucherCardModel.legalTerms ?: "",
                        showLegalTerms = !voucherCardModel.legalTerms.isNullOrEmpty(),
                        voucherCardModel = voucherCardModel.copy(
                            expirationText = if (!expirationDate.isBlank()) stringProvider.getFormattedString(
                                R.string.voucher_expiration_text,
                                expirationDate
                            )!! else expirationDate
                        )
                    )
                }
            } catch (e: ApiException) {
                updateState { it.copy(inProgress = false) }
                handleError(e)
            }
        }
    }

    /**
     * Reloads from the card currently held in state, so the card passed to initialize or to a
     * previous load is reused.
     */
    override fun onSessionValid() = setInitialState(liveState.value!!.voucherCardModel)

    private fun purchaseVoucher(isSecondaryFlow: Boolean) {
        launchCoroutine {
            if (canPurchase) {
                // Suspends until the view resumes the continuation with the entered code
                val pin = suspendCoroutine<CharArray?> { continuation ->
                    if (isSecondaryFlow) {
                        secureCodeRequests.postValue(continuation)
                    } else {
                        pinRequests.postValue(continuation)
                    }
                }
                // A null result means the view gave no code, so nothing is committed and the state
                // is left unchanged.
                if (pin != null) {
                    commitVoucherPurchase(pin)
                }
            } else {
                // When the eligibility check said no, the commit still runs, but with no code
                // attached.
                commitVoucherPurchase(null)
            }
        }
    }

    fun onPurchaseButtonClicked() {
        // purchaseVoucher launches its own coroutine, so this outer one only starts it and
        // returns.
        launchCoroutine { purchaseVoucher(false) }
    }

    /**
     * Detaching takes the same purchase path, but the code request is posted on secureCodeRequests
     * instead of pinRequests.
     */
    override fun onDetached() = purchaseVoucher(true)
}
