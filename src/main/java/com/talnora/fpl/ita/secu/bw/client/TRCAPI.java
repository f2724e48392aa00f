/*
 * Static front for checks implemented by the native methods of its superclass yin. A single
 * INSTANCE is created in the static initializer, after init() runs. registerExceptions passes the
 * TRC exception classes to yin.gwt. handleResult hands a callback to yin.tbv and branches on its
 * code, and fetchCompromises returns the int array from yin.jao. The static counters flowCounter
 * and flowSeed are rewritten by each call and decide which branch some methods take.
 */
package com.talnora.fpl.ita.secu.bw.client;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.ta.security.blackandwhite.handler.IDSPanicHandler;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NoCompromisesException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.InternalErrorTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.InvalidArgumentTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.LiteSecureChannelTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.NetworkErrorTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.NoNetworkTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

import cti.yin;

public class TRCAPI extends yin {
    public static int flowCounter;
    /**
     * Built once during class initialization, and the private constructor keeps other code from
     * making more.
     */
    public static final TRCAPI INSTANCE;
    public static int flowSeed;

    static {
        flowSeed = 1;
        // Runs before INSTANCE is created, so anything init sets up is ready before the
        // constructor runs.
        init();
        INSTANCE = new TRCAPI();
        int next = flowCounter + 47;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int quotient = 27 / 0;
        }
    }


    private TRCAPI() {

    }

    public static void init() {
    }

    /**
     * The last flag passed to gwt follows the parity of flowSeed + 87. Starting from flowSeed 47,
     * as the static initializer leaves it when flowCounter is 0, next is 134, which is even, so
     * the call passes true and flowCounter becomes 6.
     */
    public static void registerExceptions() {
        int next = flowSeed + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            yin.gwt(InvalidArgumentTRCException.class, InternalErrorTRCException.class, LiteSecureChannelTRCException.class, TRCException.class, NoNetworkTRCException.class, NetworkErrorTRCException.class, UnauthorizedRequestTRCException.class, null, 1, true, null, 1, false);
        } else {
            yin.gwt(InvalidArgumentTRCException.class, InternalErrorTRCException.class, LiteSecureChannelTRCException.class, TRCException.class, NoNetworkTRCException.class, NetworkErrorTRCException.class, UnauthorizedRequestTRCException.class, null, 1, true, null, 1, true);
        }
    }


    /**
     * Passes the callback to yin.tbv and dispatches on the returned code: 1, -1 and -2 each run
     * their own branch, and any other value leaves the counters untouched.
     */
    public static void handleResult(IDSPanicHandler checkIntegrityCallback) {
        int tbv = yin.tbv(checkIntegrityCallback, true, true, true, null, 1L, true, 1L, null, 1, true);
        if (tbv == 1) {
            flowSeed = (flowCounter + 87) % 128;
            TextUtils.indexOf("", '0');
            Drawable.resolveOpacity(0, 0);
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
        } else if (tbv == -1) {
            // Both sub-branches make the same platform calls except for the arguments to
            // Drawable.resolveOpacity, and the parity of flowCounter + 31 picks one of them.
            int next = flowCounter + 31;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                SystemClock.uptimeMillis();
                ViewConfiguration.getEdgeSlop();
                ExpandableListView.getPackedPositionForChild(0, 0);
                Drawable.resolveOpacity(1, 1);
            } else {
                SystemClock.uptimeMillis();
                ViewConfiguration.getEdgeSlop();
                ExpandableListView.getPackedPositionForChild(0, 0);
                Drawable.resolveOpacity(0, 0);
            }
        } else if (tbv == -2) {
            int next = flowSeed + 105;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                TextUtils.indexOf("", "", 0);
                ExpandableListView.getPackedPositionForGroup(1);
                ExpandableListView.getPackedPositionForChild(1, 0);
            } else {
                TextUtils.indexOf("", "", 0);
                ExpandableListView.getPackedPositionForGroup(0);
                ExpandableListView.getPackedPositionForChild(0, 0);
            }
            ExpandableListView.getPackedPositionForGroup(0);
        }
    }

    /**
     * A null array from yin.jao means nothing was reported and becomes NoCompromisesException.
     * Otherwise the native array is returned as is.
     */
    public static int[] fetchCompromises() throws NoCompromisesException {
        try {
            flowCounter = (flowSeed + 65) % 128;
            int[] jao = yin.jao(null, 1L, 1L, 1, null, null, null, null, null, true);
            if (jao == null) {
                throw new NoCompromisesException();
            }
            int next = flowSeed + 9;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return jao;
        } catch (Throwable th) {
            // Everything caught, including NoCompromisesException, is rethrown unchanged through
            // sneakyThrow, so callers still see the declared exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
