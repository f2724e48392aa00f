package com.talnora.fpl.ita.secu.bw.client.channel;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

/**
 * A Black&White secure channel as the request interceptor's helpers use it: it wraps a request's body for the server
 * and unwraps the server's answer.
 */
public interface BlackWhiteChannel {

    byte[] wrap(byte[] data) throws BlackWhiteException;

    byte[] unwrap(byte[] data) throws BlackWhiteException;
}
