/*
 * Starts loading the library when the broadcast arrives: on Android O (API 26) and later it calls
 * BlackWhiteJobScheduler.schedule, and on earlier versions it starts BlackWhiteLoaderService
 * directly.
 */
package com.talnora.fpl.ita.secu.bw.client.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talnora.fpl.ita.secu.bw.client.BwLogger;
import com.talnora.fpl.ita.secu.bw.client.services.BlackWhiteLoaderService;

public class BlackWhiteBroadcastReceiver extends BroadcastReceiver {
    private static final BwLogger logger = BwLogger.getLogger(BlackWhiteLoaderService.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Android O limits starting background services from a broadcast, which is why the job
        // path is taken from this level on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logger.log("BW_API, BroadcastReceiver: Use of BlackWhiteJobScheduler");

            scheduling.BlackWhiteJobScheduler.schedule(context);
        } else {
            logger.log("BW_API, BroadcastReceiver: Use of BlackWhiteLoaderService");

            context.startService(new Intent(context, BlackWhiteLoaderService.class));
        }
    }
}
