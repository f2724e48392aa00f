/*
 * Restarts an activity with a rebuilt back stack when run. If the target intent is not for
 * AuthenticatedDesktopActivity, a main-activity intent for that screen is put underneath it, so
 * Back lands there. The settings provider is loaded before the stack is built. The context and
 * intent are captured at construction.
 */
package app.lifecycle2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;


import app.navigation.contactus.ApiServiceProvider;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

public final class ActivityRestartIntent implements Runnable {

    public final ApiServiceProvider settings;
    public final Intent intent;
    public final Context context;

    @Override
    public final void run() {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this.context);
        ApiServiceProvider settings = this.settings;
        settings.load();
        // The intent must name an explicit component: with getComponent() null, this line throws
        // NullPointerException.
        if (!AuthenticatedDesktopActivity.class.getName().equals(this.intent.getComponent().getClassName())) {
            settings.load();
            Intent redirectIntent = Intent.makeMainActivity(new ComponentName(this.context, AuthenticatedDesktopActivity.class));
            // Added first, so it sits at the bottom of the new task stack, below the requested
            // intent.
            taskStackBuilder.addNextIntent(redirectIntent);
        }

        taskStackBuilder.addNextIntent(this.intent);
        // Intents start in the order they were added, with the last one on top and shown to the
        // user.
        taskStackBuilder.startActivities();
    }

    public ActivityRestartIntent(Context context, Intent activityIntent) {
        super();
        ApiServiceProvider apiServiceProvider = NeoApplication.AppHelper.getAppConfiguration();
        // The settings come from the application's component, not from the configuration read on
        // the line above.
        this.settings = NeoApplication.AppHelper.getInstance().getAppComponent().getAppSettings();

        this.intent = activityIntent;
        this.context = context;
    }
}
