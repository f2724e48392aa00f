package app.session3;

import androidx.fragment.app.p_2;

/**
 * Navigation targets for session flows; showDialog needs a p_2 context.
 */
public interface SessionNavigator {
   void openLogin();

   void openDashboard();

   void openSupport();

   void closeSession();

   void showDialog(p_2 context, String message);
}
