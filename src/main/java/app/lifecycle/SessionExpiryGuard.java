/*
 * Forces a logout when an activity that must be logged in is created or resumed while the session
 * is not valid. That means the session timestamp is invalid, or the AppState given to the
 * constructor says the user is not logged in. forceLogout schedules a command, opens the main
 * activity, finishes the current one and shows a session-expired toast. Chucker activities are
 * skipped in both checks.
 */
package app.lifecycle;

import android.app.Activity;
import android.widget.Toast;

import logging.AppLogger;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.lifecycle.config.ActivityConfig;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;

import app.eventstore.DispatchHandler;

public final class SessionExpiryGuard implements ActivityCallbacks.ActivityCreatedCallback, ActivityCallbacks.ActivityResumedCallback
{
    /**
     * Held from construction rather than looked up through ServiceLocator; only its loggedIn flag
     * is read.
     */
    public final AppState app;

    public SessionExpiryGuard(AppState app)
    {
        this.app = app;
    }

    /**
     * Static, so it needs only the activity. The toast comes after finish and goes through
     * AndroidFacade rather than the finishing activity.
     */
    public static void forceLogout(Activity activity) {
        AppLogger.log.verbose("%s - resumed but session expired, forcing logout", activity);
        ServiceLocator.get(CommandExecutor.class).schedule(new DispatchHandler(14));
        ServiceLocator.get(NavigationHelper.class).startMainActivity(false);
        activity.finish();
        ServiceLocator.get(AndroidFacade.class).showToast(R.string.session_expired, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onActivityCreated(Activity activity)
    {
        // Creation checks also skip activities already finishing and one whose simple name is
        // StetGatewayActivity; resume checks skip neither.
        if(activity.isFinishing())
            return;
        String pkgName = activity.getClass().getPackage().getName();
        // Chucker's inspector screens are not checked
        if(pkgName != null && pkgName.startsWith("com.chuckerteam.chucker"))
            return;
        if(activity.getClass().getSimpleName().equals("StetGatewayActivity"))
            return;
        if(ServiceLocator.get(ActivityConfig.class).mustBeLoggedIn(activity) && (!ServiceLocator.get(UserSessionManager.class).isSessionTimestampValid() || !app.loggedIn))
            SessionExpiryGuard.forceLogout(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        String pkgName = activity.getClass().getPackage().getName();
        if(pkgName == null || !pkgName.startsWith("com.chuckerteam.chucker"))
        {
            // Unlike creation, resume also requires an existing account, so with no account this
            // guard does nothing on resume.
            if(ServiceLocator.get(ActivityConfig.class).mustBeLoggedIn(activity) && (!ServiceLocator.get(UserSessionManager.class).isSessionTimestampValid() || !app.loggedIn) && ServiceLocator.get(AccountHelper.class).doesNeoAccountExist())
                SessionExpiryGuard.forceLogout(activity);
        }
    }
}
