package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import com.strings.decoding.CipherState;

/**
 * A network failure while reporting the device's compromises.
 */
public class NetworkErrorTRCException extends TRCException {
    public NetworkErrorTRCException(String message) {
        super(message);
    }

    /** A step of the loops that unhide the SDK's hidden strings; it leaves its input as it is. */
    public static int k(int key) {
        return key;
    }

    /** A step of the loops that unhide the SDK's hidden strings: the state's own index, as it is. */
    public static int A(CipherState state) {
        return state.index;
    }
}
