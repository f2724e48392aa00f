/*
 * Loads the library from a started service on versions before Android O, where the broadcast
 * receiver starts it directly. onCreate checks the boot permission and that this service is not
 * exported, then calls BlackWhiteAPI.loadLibrary once per service instance. A failed check or a
 * failed load stops the service. onStartCommand repeats the same checks on every start request and
 * picks the restart policy from their result. The service cannot be bound.
 */
package com.talnora.fpl.ita.secu.bw.client.services;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.BwLogger;
import com.talnora.fpl.ita.secu.bw.client.exceptions.AlreadyLoadedBlackWhiteAPIException;

public class BlackWhiteLoaderService extends Service {

    private static final BwLogger logger = BwLogger.getLogger(BlackWhiteLoaderService.class);

    /**
     * Check if the permissions needed to start at boot have been granted
     */
    public boolean hasBootPermission() {
        // Below API 23 (M) there is no runtime permission to check, so the boot permission counts
        // as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int receiveBootCompletedPermission = getApplicationContext().checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED);
            if (receiveBootCompletedPermission == PackageManager.PERMISSION_DENIED) {
                logger.log("BW_API, BlackWhiteLoaderService: permission RECEIVE_BOOT_COMPLETED is not granted, the service will be unable to start at boot");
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
        // Reads the manifest entry of this service itself; if it cannot be found, the error is
        // logged and the service is treated as not exported.
        ComponentName componentName = new ComponentName(getApplicationContext(), BlackWhiteLoaderService.class);
        try {
            ServiceInfo serviceInfoBlackWhite = getPackageManager().getServiceInfo(componentName, 0);
            if (serviceInfoBlackWhite.exported) {
                logger.log("BW_API, BlackWhiteLoaderService: The exported attribute value of BlackWhiteLoaderService is true, making the service accessible to other apps, which is not wanted");
                return true;
            }
        } catch (PackageManager.NameNotFoundException expn) {
            logger.log("BW_API, BlackWhiteLoaderService: service attribute error " + expn);
        }

        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        logger.log("BW_API, BlackWhiteLoaderService: onBind begins");

        // Null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        logger.log("BW_API, BlackWhiteLoaderService: onCreate begins");

        // The load happens in onCreate, so repeated startService calls on a running instance do
        // not load again; they only reach onStartCommand.
        if (hasBootPermission() && !isServiceExported()) {
            boolean blackwhiteAPIHasLoaded = false;
            try {
                blackwhiteAPIHasLoaded = BlackWhiteAPI.loadLibrary(this);

                logger.log("BW_API, BlackWhiteLoaderService: blackwhiteAPI loaded ? " + blackwhiteAPIHasLoaded);

                if (blackwhiteAPIHasLoaded) {
                    logger.log("BW_API, BlackWhiteLoaderService: blackwhiteAPI has loaded");
                } else {
                    logger.log("BW_API, BlackWhiteLoaderService: blackwhiteAPI did not load properly");
                    stopSelf();
                }
            } catch (AlreadyLoadedBlackWhiteAPIException e) {
                logger.log("BW_API, BlackWhiteLoaderService: The blackwhiteAPI is already loaded");
                e.printStackTrace();
            }
        } else {
            logger.log("BW_API, BlackWhiteLoaderService: Black&White service not allowed to run");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        logger.log("BW_API, BlackWhiteLoaderService: onDestroy begins");

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.log("BW_API, BlackWhiteLoaderService: onStartCommand begins");

        if (hasBootPermission() && !isServiceExported()) {
            // START_STICKY has the system recreate the service after it is killed, which runs
            // onCreate and the load again.
            return START_STICKY;
        } else {
            logger.log("BW_API, BlackWhiteLoaderService: Black&White service not allowed to run");
            stopSelf();
            // START_NOT_STICKY keeps a stopped, disallowed service from being restarted by the
            // system.
            return START_NOT_STICKY;
        }
    }
}
