/*
 * Immutable state for the amount-entry screen: a progress flag, the displayed amount text, and the
 * id and visibility of the error message. The default starts at "50,00 €" with the too-low message
 * chosen but hidden. New states come from the four-argument constructor, whose order (id, amount,
 * inProgress, visibility) differs from the field order, or from copy$default. Through FilterChain,
 * isActive reports progress and copyFilter clears it.
 */
package app.firstpayment.topup;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.R;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPaymentEnterAmountViewState implements FilterChain {
    public final boolean inProgress;
    public final String amount;
    public final boolean errorMessageVisible;
    public final int errorMessageId;

    public FirstPaymentEnterAmountViewState() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public FirstPaymentEnterAmountViewState(int i) {
        this(R.string.first_payment_enter_amount_too_low_error, "50,00 \u20ac", false, false);
    }

    public FirstPaymentEnterAmountViewState(int errorMessageId, String amount, boolean inProgress, boolean errorMessageVisible) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.inProgress = inProgress;
        this.amount = amount;
        this.errorMessageVisible = errorMessageVisible;
        this.errorMessageId = errorMessageId;
    }

    // Each set bit of mask takes that value from state; inProgress is never carried over.
    public static FirstPaymentEnterAmountViewState copy$default(FirstPaymentEnterAmountViewState state, String amount, boolean errorMessageVisible, int errorMessageId, int mask) {
        // A clear bit uses the passed argument instead; inProgress has no such argument, so it
        // becomes false.
        boolean inProgress = (mask & 1) != 0 ? state.inProgress : false;
        if ((mask & 2) != 0) {
            amount = state.amount;
        }
        boolean messageVisible = (mask & 4) != 0 ? state.errorMessageVisible : errorMessageVisible;
        int messageId = (mask & 8) != 0 ? state.errorMessageId : errorMessageId;
        state.getClass();
        // Throws if the chosen amount is null, so a null argument is allowed only when bit 2
        // copies the amount from state.
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new FirstPaymentEnterAmountViewState(messageId, amount, inProgress, messageVisible);
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Mask 14 copies amount, visibility and id from this state, so the null and zero arguments
        // are ignored and only inProgress resets to false.
        return copy$default(this, null, false, 0, 14);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirstPaymentEnterAmountViewState)) {
            return false;
        } else {
            FirstPaymentEnterAmountViewState firstPaymentEnterAmountViewState = (FirstPaymentEnterAmountViewState) other;
            if (this.inProgress != firstPaymentEnterAmountViewState.inProgress) {
                return false;
            } else if (!Intrinsics.areEqual(amount, firstPaymentEnterAmountViewState.amount)) {
                return false;
            } else if (errorMessageVisible != firstPaymentEnterAmountViewState.errorMessageVisible) {
                return false;
            } else {
                return errorMessageId == firstPaymentEnterAmountViewState.errorMessageId;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (inProgress ? 1 : 0) * 31;
        result = q_2.d(amount, result, 31);
        result = (result + (errorMessageVisible ? 1 : 0)) * 31;
        // Integer.hashCode returns the id itself, which is added to the running sum of the other
        // fields multiplied by 31.
        return Integer.hashCode(errorMessageId) + result;
    }

    @Override
    public String toString() {
        return d_2.h(new StringBuilder("FirstPaymentEnterAmountViewState(inProgress=")
                .append(inProgress).append(", amount=").append(amount).append(", errorMessageVisible=").append(errorMessageVisible)
                .append(", errorMessageId="), errorMessageId, ')');
    }
}
