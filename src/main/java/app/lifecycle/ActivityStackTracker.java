/*
 * Counts created minus destroyed activities. When the count drops to zero, it waits three seconds
 * before logging the user out through AppState. Any activity created during the wait raises the
 * count, so the next tick cancels the timer, or onFinish sees a positive count and returns without
 * logging out.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.CountDownTimer;

import logging.AppLogger;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class ActivityStackTracker implements ActivityCallbacks.ActivityCreatedCallback, ActivityCallbacks.ActivityDestroyedCallback
{
    /**
     * Shared between the lifecycle callbacks and the timer; volatile makes each write visible to
     * later reads.
     */
    public volatile int liveActivityCount;

    @Override
    public final void onActivityCreated(Activity activity)
    {
        liveActivityCount++;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if(--liveActivityCount == 0) {
            AppLogger.log.debug("activity stack is empty, considering invalidating session...");
            new SessionInvalidationTimer().start();
        }
    }

    public final class SessionInvalidationTimer extends CountDownTimer {
        public SessionInvalidationTimer()
        {
            // 3000 ms in total with a tick every 1000 ms, so the count is rechecked about once a
            // second.
            super(3000L, 1000L);
        }

        @Override
        public final void onFinish()
        {
            if(liveActivityCount > 0)
                return;
            AppLogger.log.info("no living activities after waiting time, invalidating session");
            ServiceLocator.get(AppState.class).logOut();
        }

        @Override
        public final void onTick(long milliseconds)
        {
            if(liveActivityCount > 0)
                cancel();
        }
    }
}
