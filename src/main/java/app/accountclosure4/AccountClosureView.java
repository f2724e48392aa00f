/*
 * Declares the operations an account closure screen offers: showing or hiding loading, showing an
 * error or a closure status, handling back, confirm and retry, and opening other destinations.
 */
package app.accountclosure4;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;

public interface AccountClosureView {
    void hideLoading();

    void navigateTo(FragmentActivity activity);

    void onBack();

    void onConfirm();

    void onRetry();

    void showError(String message);

    void showLoading();

    void showStatus(AccountClosureStatus accountClosureStatus);

    void gotoCallCenterApp(Context context);

    void gotoOffersScreen(Context context);
}
