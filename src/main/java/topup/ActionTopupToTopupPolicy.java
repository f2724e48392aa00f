/*
 * Navigation action from the top-up screen to the policy screen. It carries the two limit strings
 * and exposes them as a Bundle along with the destination action id. The Bundle keys match the
 * ones TopUpPolicyFragmentArgs.fromBundle requires, so renaming a key on one side breaks the
 * other.
 */
package topup;

import android.os.Bundle;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class ActionTopupToTopupPolicy implements l_2 {
    public final String maxOperationsCount;
    public final String maxDailyAmount;

    /**
     * Accepts null here, but fromBundle on the receiving side rejects null for both keys, and
     * hashCode dereferences both fields.
     */
    public ActionTopupToTopupPolicy(String maxOperationsCount, String maxDailyAmount) {
        this.maxOperationsCount = maxOperationsCount;
        this.maxDailyAmount = maxDailyAmount;
    }

    // Navigation arguments
    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("maxOperationsCount", this.maxOperationsCount);
        bundle.putString("maxDailyAmount", this.maxDailyAmount);
        return bundle;
    }

    // Navigation action id
    @Override
    public final int d() {
        return R.id.action_topup_to_topup_policy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionTopupToTopupPolicy)) return false;
        ActionTopupToTopupPolicy that = (ActionTopupToTopupPolicy) o;
        if (!h_2.a(this.maxOperationsCount, that.maxOperationsCount)) return false;
        if (!h_2.a(this.maxDailyAmount, that.maxDailyAmount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, the result is hash(maxOperationsCount) times 31 plus hash(maxDailyAmount),
        // and both strings must be non-null.
        int i = this.maxOperationsCount.hashCode() * 31;
        String str = this.maxDailyAmount;
        return i + str.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("ActionTopupToTopupPolicy(maxOperationsCount=").append(maxOperationsCount)
                .append(", maxDailyAmount="), maxDailyAmount, ')');
    }
}
