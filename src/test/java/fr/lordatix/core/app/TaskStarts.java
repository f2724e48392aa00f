package fr.lordatix.core.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Stand-in for the system starting a task's activities (a TaskStackBuilder's screen and its
 * parents, which the system gets through Context.startActivitiesAsUser): Robolectric's host
 * does not record them, so they are started as startActivities starts them.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class TaskStarts extends ShadowContextImpl {
    @RealObject private Context context;

    @Implementation
    protected int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
        context.startActivities(intents, options);
        return 0;
    }
}
