/*
 * Holds what the standing order cancellation screen shows. The state counts as active only while
 * it is loading, and copyFilter returns the same values with loading switched off.
 */
package app.stet.confirm

import app.ui.FilterChain
import java.math.BigDecimal

/**
 * The standing order cancellation screen: the order being cancelled, and whether it is still
 * loading.
 */
data class StetCancelStandingOrderViewState(
    val isLoading: Boolean = true,
    val info: String = "",
    val senderAccountName: String = "",
    val selectedAccountNumber: String = "",
    val recipientAccountName: String = "",
    val recipientAccountNo: String = "",
    @JvmField val amount: BigDecimal = BigDecimal.ZERO,
    @JvmField val currency: String = "",
    val commentText: String = "",
    val soFrequencyInfo: String = "",
) : FilterChain {
    /**
     * A default state starts with isLoading true, so it stays active until copyFilter, or a create
     * call given false, clears the flag.
     */
    override fun isActive() = isLoading

    /**
     * Only the loading flag changes. On a state that has already loaded, this gives an equal copy.
     */
    override fun copyFilter() = copy(isLoading = false)

    companion object {
        // A positional factory with no defaults, so every field has to be passed. Two String
        // arguments swapped would still compile but end up in the wrong fields.
        fun create(
            isLoading: Boolean,
            info: String,
            senderAccountName: String,
            selectedAccountNumber: String,
            recipientAccountName: String,
            recipientAccountNo: String,
            amount: BigDecimal,
            currency: String,
            commentText: String,
            soFrequencyInfo: String,
        ) = StetCancelStandingOrderViewState(isLoading, info, senderAccountName, selectedAccountNumber, recipientAccountName,
            recipientAccountNo, amount, currency, commentText, soFrequencyInfo)
    }
}
