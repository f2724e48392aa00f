package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

/**
 * No network to report the device's compromises.
 */
public class NoNetworkTRCException extends TRCException {
    public NoNetworkTRCException(String message) {
        super(message);
    }
}
