package app.lifecycle2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.dispatch.e0_2;

import app.contacts.AppSettings;

import app.navigation.contactus.ApiServiceProvider;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

/**
 * Rebuilds the task stack for the given intent. If the intent does not target
 * AuthenticatedDesktopActivity, a launcher intent for that activity is added ahead of it.
 */
public final class ActivityRestartIntent implements Runnable {

    public final AppSettings settings;
    public final Intent intent;
    public final Context context;

    @Override
    public final void run() {
        e0_2 taskStackBuilder = new e0_2(this.context);
        AppSettings settings = this.settings;
        settings.load();
        // Requires an explicit intent. If getComponent() returns null, this line throws
        // NullPointerException.
        if (!AuthenticatedDesktopActivity.class.getName().equals(this.intent.getComponent().getClassName())) {
            settings.load();
            // makeMainActivity builds an ACTION_MAIN / CATEGORY_LAUNCHER intent. It is added
            // before this.intent, so it sits beneath it in the stack.
            Intent redirectIntent = Intent.makeMainActivity(new ComponentName(this.context, AuthenticatedDesktopActivity.class));
            taskStackBuilder.a.add(redirectIntent);
        }

        taskStackBuilder.a(this.intent);
        taskStackBuilder.i();
    }

    public ActivityRestartIntent(Context context, Intent activityIntent) {
        super();
        ApiServiceProvider apiServiceProvider = NeoApplication.AppHelper.getAppConfiguration();
        this.settings = NeoApplication.AppHelper.getInstance().getAppComponent().getAppSettings();

        this.intent = activityIntent;
        this.context = context;
    }
}
