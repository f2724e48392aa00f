/*
 * Hands one job to the system JobScheduler through the static schedule method, since the class
 * cannot be instantiated.
 */
package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.talnora.fpl.ita.secu.bw.client.services.BlackWhiteLoaderJobService;

/**
 * Schedules the job that loads the security SDK (Android O and later).
 */
public final class BlackWhiteJobScheduler {
    public static final int JOB_ID = 0x42570001;

    private BlackWhiteJobScheduler() {
    }

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // An override deadline of 0 lets the job run as soon as possible; the same JOB_ID replaces
        // any pending job.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, BlackWhiteLoaderJobService.class))
                .setOverrideDeadline(0)
                .build());
    }
}
