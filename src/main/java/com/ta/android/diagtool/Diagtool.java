package com.ta.android.diagtool;

import android.content.Context;

import com.ta.android.diagtool.exception.DiagtoolException;

/**
 * Stand-in for the security SDK's diagnostics tool (not served; it would upload the SDK's call stacks to the vendor):
 * one instance per process, bound to the application's context.
 */
public final class Diagtool {

    private static Diagtool instance;

    private final Context context;

    private Diagtool(Context context) {
        this.context = context;
    }

    public static synchronized Diagtool getInstance(Context context) throws DiagtoolException {
        if (instance == null) {
            if (context == null) {
                throw new DiagtoolException("No context");
            }
            instance = new Diagtool(context.getApplicationContext());
        }
        return instance;
    }
}
