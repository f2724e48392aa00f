/*
 * Contract of a key safe: wrap turns key bytes into wrapped bytes and unwrap reverses it, each
 * failing with a SafeException subtype. reset and dispose take a SafeStateCallback, and getState
 * reports the current SafeState.
 */
package com.talnora.fpl.ita.secu.bw.client.safe;

import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.FailedIntegritySafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalEncodingSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InvalidArgumentSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeStateException;

import java.util.Date;

import safe.SafeStateCallback;

/**
 * A safe: wraps and unwraps key material under keys that the device keeps.
 */
public interface SafeService {
    byte[] wrap(byte[] key) throws InvalidArgumentSafeException, InternalEncodingSafeException, SafeStateException, SafeException;

    /**
     * Unlike wrap, unwrap also declares FailedIntegritySafeException, so a caller can tell altered
     * wrapped data apart from bad input or a bad state.
     */
    byte[] unwrap(byte[] wrappedKey) throws InvalidArgumentSafeException, InternalEncodingSafeException, SafeStateException,
            FailedIntegritySafeException, SafeException;

    void reset(SafeStateCallback listener) throws SafeException;

    void dispose(SafeStateCallback listener) throws SafeException;

    Date getPublicKey() throws SafeStateException;

    SafeState getState();
}
