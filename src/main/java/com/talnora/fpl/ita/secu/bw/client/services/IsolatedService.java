/*
 * Bound Android service whose IIsolatedService binder reports whether this process's status file
 * contains the configured tokens more than once. onBind must receive the "isolatedServiceStrings"
 * extra before getVersion can give a verdict; without it, getVersion returns the ERROR code. The
 * result is one of the TRCUtils status integers rather than a boolean.
 */
package com.talnora.fpl.ita.secu.bw.client.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talnora.fpl.ita.secu.bw.client.IIsolatedService;
import com.talnora.fpl.ita.secu.bw.client.trc.TRCUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Isolated service.
 */
public class IsolatedService extends Service {
    public static native int D(
            Object locks
            , Object waitForUnlocks
            , int unlockErrorIndex
            , Object unlocks
            , Object waitForTerminations
            , int terminateErrorIndex
            , Object terminations
            , Object waits
            , int waitSequenceIndex
            , Object terminationWaits
            , Object joins
            , int notifyFlushedIndex
            , Object notifyFlusheds);
    public static native char v(int xorKey, int xorKeysIndex, int data, int index);

    /**
     * These are the tokens searched for in each status line, and onBind sets them only when the
     * extra holds at least two strings.
     */
    public String[] scanTokens = null;
    /**
     * This is the format string that String.format fills with the current pid, its single
     * argument, to build the path of the file to read.
     */
    public String statusPathFormat = null;

    static {
        System.loadLibrary("");
    }

    public final IIsolatedService.Stub binder = new IIsolatedService.Stub() {
        {
            attachInterface(this, "com.talnora.fpl.ita.secu.bw.client.IIsolatedService");
        }

        /**
         * Counts the scan tokens found in the status file of this process.
         */
        @Override
        public final int getVersion() {
            if (statusPathFormat == null || scanTokens == null) {
                return TRCUtils.BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__ERROR;
            }
            int counterResult  = TRCUtils.BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_DETECTED;
            final String selfStatusPath = String.format(statusPathFormat, android.os.Process.myPid());
            final File file = new File(selfStatusPath);
            try (InputStream is = new FileInputStream(file)) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                    int counter = 0;

                    String line;
                    // Each line adds one for every token it contains, so a line holding two tokens
                    // adds 2, and one token on two separate lines also adds 2.
                    while ((line=br.readLine()) != null) {
                        for (final String toScan : scanTokens) {
                            if (line.contains(toScan)) {
                                counter++;
                            }
                        }
                    }

                    // A single match still counts as NOT_DETECTED, while two or more matches
                    // switch the result to DETECTED.
                    if (counter > 1) {
                        counterResult = TRCUtils.BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__DETECTED;
                    }
                }
            }
            catch (Exception ignored) {}

            return counterResult;
        }
    };


    @Override
    public final IBinder onBind(Intent intent) {
        // Index 0 of the extra is the path format and the remaining entries are tokens; an array
        // of one entry, or none, leaves both fields as they were.
        final String[] strs = intent.getStringArrayExtra("isolatedServiceStrings");
        if (strs != null) {
            if (strs.length > 1) {
                this.statusPathFormat = strs[0];
                this.scanTokens = Arrays.copyOfRange(strs, 1, strs.length);
            }
        }
        // The same binder instance is returned on every bind.
        return binder;
    }
}
