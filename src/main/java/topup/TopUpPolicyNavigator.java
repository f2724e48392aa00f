/*
 * Callback that opens the policy screen with both limit strings.
 */
package topup;

import androidx.fragment.app.FragmentActivity;

public interface TopUpPolicyNavigator {
    void showPolicy(FragmentActivity baseTransactionsFragment, String maxOperationsCount, String maxDailyAmount);
}
