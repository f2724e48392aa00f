/*
 * Sets each activity's window style and screen animations. configureWindow picks no-title or
 * action bar from InterceptorHelper. On creation, the new screen slides in while the old one fades
 * out, and on pause the previous screen fades in while this one slides out.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.Window;

import fr.lordatix.R;
import fr.lordatix.core.lifecycle.interceptor.InterceptorHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class WindowTransitionHandler implements ActivityCallbacks.WindowConfigCallback, ActivityCallbacks.ActivityCreatedCallback, ActivityCallbacks.ActivityPausedCallback
{
    @Override
    public final void configureWindow(Activity activity)
    {
        if(!ServiceLocator.get(InterceptorHelper.class).hasActionBar(activity))
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        else
            activity.requestWindowFeature(Window.FEATURE_ACTION_BAR);
    }

    @Override
    public final void onActivityCreated(Activity activity)
    {
        // An activity already finishing during creation gets 0, 0, meaning no animation at all.
        if(activity.isFinishing())
        {
            activity.overridePendingTransition(0, 0);
        }
        else
        {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.fade_out);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
        // Runs on every pause, not only when the activity finishes.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_back);
    }
}
