/*
 * Immutable view state of the policy screen, made of two limit strings and a progress flag. The
 * default constructors give empty strings and no progress. copy rebuilds a state field by field
 * from a bit mask, and copyFilter uses it to clear only the flag.
 */
package topup;

import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class TopUpPolicyViewState implements FilterChain {
    public final boolean inProgress;
    public final String maxOperationsCount;
    public final String maxDailyAmount;

    public TopUpPolicyViewState() {
        this(0);
    }

    /**
     * The int is not read. Both the no-argument constructor and the view model pass 0 to get the
     * defaults.
     */
    public TopUpPolicyViewState(int ignored) {
        this("", "", false);
    }

    public TopUpPolicyViewState(String maxOperationsCount, String maxDailyAmount, boolean inProgress) {
        h_2.f(maxOperationsCount, "maxOperationsCount");
        h_2.f(maxDailyAmount, "maxDailyAmount");
        this.inProgress = inProgress;
        this.maxOperationsCount = maxOperationsCount;
        this.maxDailyAmount = maxDailyAmount;
    }

    // Each set bit in mask keeps the state's current value for that field
    public static TopUpPolicyViewState copy(TopUpPolicyViewState state, String maxOperationsCount, String maxDailyAmount, int mask) {
        // Bit 1 maps to inProgress, bit 2 to maxOperationsCount and bit 4 to maxDailyAmount.
        // inProgress has no argument, so a cleared bit 1 makes it false. For example, mask 4 with
        // maxOperationsCount "3" yields "3", the old daily amount and no progress. A null string
        // argument is acceptable only where its bit is set.
        boolean inProgress = (mask & 1) != 0 ? state.inProgress : false;
        if ((mask & 2) != 0) maxOperationsCount = state.maxOperationsCount;
        if ((mask & 4) != 0) maxDailyAmount = state.maxDailyAmount;
        state.getClass();
        h_2.f(maxOperationsCount, "maxOperationsCount");
        h_2.f(maxDailyAmount, "maxDailyAmount");
        return new TopUpPolicyViewState(maxOperationsCount, maxDailyAmount, inProgress);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 6 keeps both strings and leaves bit 1 clear, so the copy has the same limits with
        // inProgress false.
        return copy(this, null, null, 6);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUpPolicyViewState)) return false;
        TopUpPolicyViewState that = (TopUpPolicyViewState) o;
        if (this.inProgress != that.inProgress) return false;
        if (!h_2.a(this.maxOperationsCount, that.maxOperationsCount)) return false;
        if (!h_2.a(this.maxDailyAmount, that.maxDailyAmount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (this.inProgress ? 1 : 0) * 31;
        String str = this.maxOperationsCount;
        int partial = q_2.d(str, i, 31);
        String dailyAmount = this.maxDailyAmount;
        return partial + dailyAmount.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("TopUpPolicyViewState(inProgress=").append(inProgress)
                .append(", maxOperationsCount=").append(maxOperationsCount).append(", maxDailyAmount="),
                maxDailyAmount, ')');
    }
}
