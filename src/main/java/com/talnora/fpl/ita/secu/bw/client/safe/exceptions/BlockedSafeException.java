package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * The safe's keys cannot be reached: the device is locked or its key store refuses access.
 */
public class BlockedSafeException extends SafeException {
    public BlockedSafeException() {
    }
}
