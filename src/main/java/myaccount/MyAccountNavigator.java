/*
 * Declares the screen-side callbacks of the account flow: titles, messages, details, dialogs,
 * progress and retry display, navigation such as goBack, finish and openLink, and a visibility
 * toggle. The interface fixes only signatures and sets no call order.
 */
package myaccount;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.offers.model.SynchronizedExternalBankData;

public interface MyAccountNavigator {
  void showTitle(String title);
  void showFragment(FragmentActivity fragment);
  void showMessage(String message);
  void goBack();
  void openHelp();
  void clear();
  void setLoading(boolean isLoading);
  void showDetails(String headline, String description, boolean showButton);

  void openLink(Context context, String url);
  void showProgress();
  void hideProgress();

  void showRetry();
  void dismiss();
  void showConfirmation(String title, String message, boolean cancellable);

  void onSuccess();

  void showError(String message);
  void showDialog(String message, String buttonText, SynchronizedExternalBankData synchronizedExternalBankData);

  void finish();

  void setVisible(boolean b);
}
