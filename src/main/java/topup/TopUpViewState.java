/*
 * Immutable state of the top-up screen. It holds the typed amount with its error and currency
 * postfix, the amount limits as BigDecimal, the allowed operation count, the token list and a
 * progress flag. The defaults are empty strings, a " €" postfix, zero limits, zero operations, no
 * tokens and no progress. copy builds a new state from a nine-bit mask that chooses, field by
 * field, between the current value and an argument, and copyFilter uses it to clear only the
 * progress flag.
 */
package topup;

import androidx.activity.q_2;

import app.ui.FilterChain;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class TopUpViewState implements FilterChain {
    public final String errorMessage;
    public final String amountInput;
    public final String amountPostFix;
    public final BigDecimal maxAmount;
    public final BigDecimal maxDailyAmount;
    public final BigDecimal minAmount;
    /**
     * Held here as an int, while the policy screen receives its operation count as a String.
     */
    public final int maxOperationsCount;
    public final List<TopupTokenItemModel> tokens;
    public final boolean inProgress;

    public TopUpViewState() {
        this(0);
    }

    /**
     * The int is never read; it only selects the default values.
     */
    public TopUpViewState(int ignored) {
        // The postfix default is a space followed by the euro sign, the same two characters
        // TopUpTextWatcher strips from input before it appends the view model's suffix.
        this("", "", " €", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, 0, EmptyList.INSTANCE, false);
    }

    public TopUpViewState(String errorMessage, String amountInput, String amountPostFix, BigDecimal maxAmount,
            BigDecimal maxDailyAmount, BigDecimal minAmount, int maxOperationsCount,
            List<TopupTokenItemModel> tokens, boolean inProgress) {
        h_2.f(errorMessage, "errorMessage");
        h_2.f(amountInput, "amountInput");
        h_2.f(amountPostFix, "amountPostFix");
        h_2.f(maxAmount, "maxAmount");
        h_2.f(maxDailyAmount, "maxDailyAmount");
        h_2.f(minAmount, "minAmount");
        h_2.f(tokens, "tokens");
        this.errorMessage = errorMessage;
        this.amountInput = amountInput;
        this.amountPostFix = amountPostFix;
        this.maxAmount = maxAmount;
        this.maxDailyAmount = maxDailyAmount;
        this.minAmount = minAmount;
        this.maxOperationsCount = maxOperationsCount;
        this.tokens = tokens;
        this.inProgress = inProgress;
    }

    // Each set bit in mask keeps the state's current value for that field
    public static TopUpViewState copy(TopUpViewState state, String errorMessage, String amountInput,
            String amountPostFix, BigDecimal maxAmount, BigDecimal maxDailyAmount, BigDecimal minAmount,
            int maxOperationsCount, List tokens, boolean inProgress, int mask) {
        // Bits follow field order: 0x1 errorMessage, 0x2 amountInput, 0x4 amountPostFix, 0x8
        // maxAmount, 0x10 maxDailyAmount, 0x20 minAmount, 0x40 maxOperationsCount, 0x80 tokens and
        // 0x100 inProgress. For example, mask 0x1FE keeps everything but errorMessage, so
        // copy(state, "Too high", null, null, null, null, null, 0, null, false, 0x1FE) changes
        // only the message. Arguments whose bit is set are ignored, which is why null, 0 and false
        // may be passed there.
        String errorMessage2        = (mask & 1)   != 0 ? state.errorMessage      : errorMessage;
        String amountInput2         = (mask & 2)   != 0 ? state.amountInput       : amountInput;
        String amountPostFix2       = (mask & 4)   != 0 ? state.amountPostFix     : amountPostFix;
        BigDecimal maxAmount2       = (mask & 8)   != 0 ? state.maxAmount         : maxAmount;
        BigDecimal maxDailyAmount2  = (mask & 0x10) != 0 ? state.maxDailyAmount   : maxDailyAmount;
        BigDecimal minAmount2       = (mask & 0x20) != 0 ? state.minAmount        : minAmount;
        int maxOpsCount2            = (mask & 0x40) != 0 ? state.maxOperationsCount : maxOperationsCount;
        List tokens2                = (mask & 0x80) != 0 ? state.tokens           : tokens;
        boolean inProgress2         = (mask & 0x100) != 0 ? state.inProgress      : inProgress;
        state.getClass();
        h_2.f(errorMessage2, "errorMessage");
        h_2.f(amountInput2, "amountInput");
        h_2.f(amountPostFix2, "amountPostFix");
        h_2.f(maxAmount2, "maxAmount");
        h_2.f(maxDailyAmount2, "maxDailyAmount");
        h_2.f(minAmount2, "minAmount");
        h_2.f(tokens2, "tokens");
        return new TopUpViewState(errorMessage2, amountInput2, amountPostFix2, maxAmount2,
                maxDailyAmount2, minAmount2, maxOpsCount2, tokens2, inProgress2);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 255 is 0xFF, so the eight bits from errorMessage to tokens are set and 0x100 is clear.
        // Every field is kept except inProgress, which takes the false argument.
        return copy(this, null, null, null, null, null, null, 0, null, false, 255);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUpViewState)) return false;
        TopUpViewState that = (TopUpViewState) o;
        // All nine fields take part in declaration order, and maxOperationsCount and inProgress
        // are compared as primitives.
        if (!h_2.a(this.errorMessage, that.errorMessage)) return false;
        if (!h_2.a(this.amountInput, that.amountInput)) return false;
        if (!h_2.a(this.amountPostFix, that.amountPostFix)) return false;
        if (!h_2.a(this.maxAmount, that.maxAmount)) return false;
        if (!h_2.a(this.maxDailyAmount, that.maxDailyAmount)) return false;
        if (!h_2.a(this.minAmount, that.minAmount)) return false;
        if (this.maxOperationsCount != that.maxOperationsCount) return false;
        if (!h_2.a(this.tokens, that.tokens)) return false;
        return this.inProgress == that.inProgress;
    }

    @Override
    public final int hashCode() {
        int i = this.errorMessage.hashCode() * 31;
        String str = this.amountInput;
        int withInput = q_2.d(str, i, 31);
        String postFix = this.amountPostFix;
        int withPostFix = q_2.d(postFix, withInput, 31);
        BigDecimal bigDecimal = this.maxAmount;
        int withMax = androidx.activity.f_2.d(bigDecimal, withPostFix, 31);
        BigDecimal dailyAmount = this.maxDailyAmount;
        int withDaily = androidx.activity.f_2.d(dailyAmount, withMax, 31);
        BigDecimal minimum = this.minAmount;
        int withOps = androidx.activity.result.d_2.a(this.maxOperationsCount, androidx.activity.f_2.d(minimum, withDaily, 31), 31);
        int withTokens = androidx.activity.f_2.e(this.tokens, withOps, 31);
        // inProgress enters last, adding 1 or 0 after the other eight fields have been combined.
        return withTokens + (this.inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Field values are read into locals between appends, but the output still lists the fields
        // in declaration order, ending with inProgress and a closing parenthesis.
        StringBuilder sb = new StringBuilder("TopUpViewState(errorMessage=");
        String errMsg = this.errorMessage;
        String amountInput = this.amountInput;
        sb.append(errMsg);
        sb.append(", amountInput=");
        sb.append(amountInput);
        sb.append(", amountPostFix=");
        String amountPostFix = this.amountPostFix;
        BigDecimal maxAmount = this.maxAmount;
        sb.append(amountPostFix);
        sb.append(", maxAmount=");
        BigDecimal maxDailyAmount = this.maxDailyAmount;
        sb.append(maxAmount);
        sb.append(", maxDailyAmount=");
        BigDecimal minAmount = this.minAmount;
        sb.append(maxDailyAmount);
        sb.append(", minAmount=");
        int maxOperationsCount = this.maxOperationsCount;
        sb.append(minAmount);
        sb.append(", maxOperationsCount=");
        List<TopupTokenItemModel> list = this.tokens;
        sb.append(maxOperationsCount);
        sb.append(", tokens=");
        boolean inProgress = this.inProgress;
        sb.append(list);
        sb.append(", inProgress=");
        sb.append(inProgress);
        sb.append(')');
        return sb.toString();
    }
}
