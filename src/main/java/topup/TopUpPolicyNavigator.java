package topup;

import androidx.fragment.app.p_2;

/**
 * Limits are passed as strings, as in TopUpPolicyFragmentArgs.
 */
public interface TopUpPolicyNavigator {
    void showPolicy(p_2 baseTransactionsFragment, String maxOperationsCount, String maxDailyAmount);
}
