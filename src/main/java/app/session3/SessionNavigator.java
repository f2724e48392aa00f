package app.session3;

import androidx.fragment.app.FragmentActivity;

/**
 * Navigation targets for session flows; showDialog needs a FragmentActivity context.
 */
public interface SessionNavigator {
   void openLogin();

   void openDashboard();

   void openSupport();

   void closeSession();

   void showDialog(FragmentActivity context, String message);

   void closeError();

   void retry();
}
