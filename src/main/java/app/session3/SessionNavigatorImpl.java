package app.session3;

import androidx.fragment.app.FragmentActivity;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.feature.contact.view.ContactActivity;

/**
 * The session flows' navigation from one screen, on the app's NavigationHelper: login and the
 * dashboard are the main activity for the logged-out and current state, an error code opens the
 * error screen.
 */
public final class SessionNavigatorImpl implements SessionNavigator {
    public final FragmentActivity activity;
    public final NavigationHelper navigationHelper;

    public SessionNavigatorImpl(FragmentActivity activity, NavigationHelper navigationHelper) {
        this.activity = activity;
        this.navigationHelper = navigationHelper;
    }

    @Override
    public void openLogin() {
        navigationHelper.startMainActivity(false);
    }

    @Override
    public void openDashboard() {
        navigationHelper.startMainActivity();
    }

    @Override
    public void openSupport() {
        navigationHelper.startActivity(activity, ContactActivity.class);
    }

    @Override
    public void closeSession() {
        navigationHelper.logout(activity);
    }

    @Override
    public void showDialog(FragmentActivity context, String message) {
        navigationHelper.startErrorActivity(context, message);
    }

    @Override
    public void closeError() {
        activity.finish();
    }

    @Override
    public void retry() {
        navigationHelper.startMainActivity();
    }
}
