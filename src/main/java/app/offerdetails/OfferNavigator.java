/*
 * Declares navigation actions, each taking the activity that starts it: a login prompt, a web view
 * opened with a URL, session id and post flag, five dialog kinds, closing, going back, and opening
 * three product flows.
 */
package app.offerdetails;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public interface OfferNavigator {

    void showLoginPrompt(FragmentActivity originActivity);

    void openWebView(Activity context, String url, String sessionId, boolean isPost);

    void showSuccessDialog(FragmentActivity originActivity);
    void showErrorDialog(FragmentActivity originActivity);
    void showWarningDialog(FragmentActivity originActivity);
    void showInfoDialog(FragmentActivity originActivity);
    void showConfirmDialog(FragmentActivity originActivity);

    void close(FragmentActivity originActivity);
    void navigateBack(FragmentActivity originActivity);
    void openMsaver(FragmentActivity originActivity);
    void openLoan(FragmentActivity originActivity);
    void openCrowdfunding(FragmentActivity originActivity);
}
