package com.talnora.fpl.ita.secu.bw.client.safe;

/**
 * Where a safe stands: no key pair yet, a key pair stored, keys loaded and usable, keys past their
 * date, key store locked, or failed.
 */
public enum SafeState {
    NOT_READY,
    INITIALIZED,
    READY,
    EXPIRED,
    BLOCKED,
    ERROR
}
