/*
 * Typed arguments of the top-up policy screen, rebuilt from a navigation Bundle by fromBundle.
 * fromBundle insists that both limit strings are present and non-null. The keys are the ones
 * ActionTopupToTopupPolicy writes, so the two classes must change together.
 */
package topup;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class TopUpPolicyFragmentArgs implements e_2 {
    public final String maxOperationsCount;
    public final String maxDailyAmount;

    public TopUpPolicyFragmentArgs(String maxOperationsCount, String maxDailyAmount) {
        this.maxOperationsCount = maxOperationsCount;
        this.maxDailyAmount = maxDailyAmount;
    }

    /**
     * Throws IllegalArgumentException instead of returning a partial object. The
     * maxOperationsCount key is checked before maxDailyAmount, so when both are absent only the
     * first is reported.
     */
    public static final TopUpPolicyFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", TopUpPolicyFragmentArgs.class, "maxOperationsCount")) {
            throw new IllegalArgumentException("Required argument \"maxOperationsCount\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for an absent key and for an explicit null, which is why
        // presence is tested first: each case gets its own message.
        String maxOperationsCount = bundle.getString("maxOperationsCount");
        if (maxOperationsCount == null) {
            throw new IllegalArgumentException("Argument \"maxOperationsCount\" is marked as non-null but was passed a null value.");
        }
        // For this second key, presence is tested directly with containsKey.
        if (!bundle.containsKey("maxDailyAmount")) {
            throw new IllegalArgumentException("Required argument \"maxDailyAmount\" is missing and does not have an android:defaultValue");
        }
        String maxDailyAmount = bundle.getString("maxDailyAmount");
        if (maxDailyAmount == null) {
            throw new IllegalArgumentException("Argument \"maxDailyAmount\" is marked as non-null but was passed a null value.");
        }
        return new TopUpPolicyFragmentArgs(maxOperationsCount, maxDailyAmount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUpPolicyFragmentArgs)) return false;
        TopUpPolicyFragmentArgs that = (TopUpPolicyFragmentArgs) o;
        if (!h_2.a(this.maxOperationsCount, that.maxOperationsCount)) return false;
        if (!h_2.a(this.maxDailyAmount, that.maxDailyAmount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.maxOperationsCount.hashCode() * 31;
        String str = this.maxDailyAmount;
        return i + str.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("TopUpPolicyFragmentArgs(maxOperationsCount=").append(maxOperationsCount)
                .append(", maxDailyAmount="), maxDailyAmount, ')');
    }
}
