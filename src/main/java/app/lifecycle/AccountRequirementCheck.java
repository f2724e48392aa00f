/*
 * On every activity resume, checks that an activity whose config requires an account can still
 * run. Without an account, the device data is cleared and the user is sent to the landing screen.
 * With an account but no app data, an alert offers to pair again or try again. Activities from the
 * Chucker package are skipped.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.AlertDialog;

import app.clicklisteners.DialogClickHandler;
import app.dialog2.DialogClickListener;
import logging.AppLogger;

import fr.lordatix.R;
import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.lifecycle.config.ActivityConfig;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class AccountRequirementCheck implements ActivityCallbacks.ActivityResumedCallback
{
    @Override
    public final void onActivityResumed(Activity activity)
    {
        String pkgName = activity.getClass().getPackage().getName();
        // Chucker's inspector screens are not checked
        if(pkgName == null || !pkgName.startsWith("com.chuckerteam.chucker"))
        {
            if(ServiceLocator.get(ActivityConfig.class).isAccountRequired(activity))
            {
                // Account existence is tested first, so the app-data check is reached only when an
                // account exists.
                if(!ServiceLocator.get(AccountHelper.class).doesNeoAccountExist())
                {
                    AppLogger logger = AppLogger.log;
                    logger.info("No account, Shared Preferences Cleared  !!!");
                    // Clearing comes before navigation, and the current activity is finished last
                    // so it does not stay on the back stack.
                    ServiceLocator.get(AccountHelper.class).performClearDevice();
                    logger.info("Go to landing activity");
                    ServiceLocator.get(NavigationHelper.class).startLandingActivity();
                    activity.finish();
                }
                else if(!ServiceLocator.get(SettingsManager.class).getAppDataPresent())
                {
                    AppLogger.log.warn("App data not present");
                    // Both buttons receive the code 1 and the activity. The alert is shown over
                    // the resumed activity, which stays open.
                    AlertDialog.Builder b = new AlertDialog.Builder(activity);
                    b.setMessage(R.string.SharedPreferenceProblem);
                    b.setPositiveButton(activity.getString(R.string.PairAgain), new DialogClickHandler(1, this, activity));
                    b.setNegativeButton(activity.getString(R.string.TryAgain), new DialogClickListener(activity, 1));
                    b.show();
                }
            }
        }
    }
}
