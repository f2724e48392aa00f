/*
 * Runs the library load as a JobScheduler job, the path the broadcast receiver takes on Android O
 * and later. onStartJob first requires the boot permission and that BlackWhiteLoaderService is not
 * exported, and only then calls BlackWhiteAPI.loadLibrary. Both checks are the same as those in
 * BlackWhiteLoaderService. The job is reported finished as soon as onStartJob returns.
 */
package com.talnora.fpl.ita.secu.bw.client.services;

import android.Manifest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.BwLogger;
import com.talnora.fpl.ita.secu.bw.client.exceptions.AlreadyLoadedBlackWhiteAPIException;

public class BlackWhiteLoaderJobService extends JobService {

    private static final BwLogger logger = BwLogger.getLogger(BlackWhiteLoaderJobService.class);

    /**
     * Check if the permissions needed to start at boot have been granted
     */
    public boolean hasBootPermission() {
        // Runtime permission checks exist only from API 23 (M); on older versions permissions are
        // granted at install, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int receiveBootCompletedPermission = getApplicationContext().checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED);
            if (receiveBootCompletedPermission == PackageManager.PERMISSION_DENIED) {
                logger.log("BW_API, BlackWhiteLoaderJobService: permission RECEIVE_BOOT_COMPLETED is not granted, the service will be unable to start at boot");
                return false;
            }
        }

        return true;
    }

    /**
     * Check if the service is exported, which matters for security reasons
     *
     * @return true if it is exported, false otherwise
     */
    public boolean isServiceExported() {
        // The component checked is BlackWhiteLoaderService, not this job service. A
        // NameNotFoundException means no such service is in the manifest; it is logged and treated
        // as not exported.
        ComponentName componentName = new ComponentName(getApplicationContext(), BlackWhiteLoaderService.class);
        try {
            ServiceInfo serviceInfoBlackWhite = getPackageManager().getServiceInfo(componentName, 0);
            if (serviceInfoBlackWhite.exported) {
                logger.log("BW_API, BlackWhiteLoaderJobService: The exported attribute value of BlackWhiteLoaderService is true, making the service accessible to other apps, which is not wanted");
                return true;
            }
        } catch (PackageManager.NameNotFoundException expn) {
            logger.log("BW_API, BlackWhiteLoaderJobService: service attribute error " + expn);
        }

        return false;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        logger.log("BW_API, BlackWhiteLoaderJobService: BlackWhiteLoaderJobService: onStartJob begins");

        // Both conditions must hold: a denied boot permission or an exported
        // BlackWhiteLoaderService skips the load entirely.
        if (hasBootPermission() && !isServiceExported()) {
            boolean blackwhiteAPIHasLoaded = false;
            try {
                blackwhiteAPIHasLoaded = BlackWhiteAPI.loadLibrary(this);

                logger.log("BW_API, BlackWhiteLoaderJobService: blackwhiteAPI loaded ? " + blackwhiteAPIHasLoaded);

                if (blackwhiteAPIHasLoaded) {
                    logger.log("BW_API, BlackWhiteLoaderJobService: blackwhiteAPI has loaded");
                } else {
                    logger.log("BW_API, BlackWhiteLoaderJobService: blackwhiteAPI did not load properly");
                    stopSelf();
                }
            } catch (AlreadyLoadedBlackWhiteAPIException e) {
                logger.log("BW_API, BlackWhiteLoaderJobService: The blackwhiteAPI is already loaded");
            }
        } else {
            logger.log("BW_API, BlackWhiteLoaderJobService: BlackWhiteLoaderJobService: not allowed to run");
            stopSelf();
        }
        // Returning false tells JobScheduler the work is done; loading above runs synchronously,
        // so the job ends here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }
}
