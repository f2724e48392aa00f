package com.talnora.fpl.ita.secu.bw.client.channel.ke;

/**
 * How a secure channel's two ends agree on a session key.
 */
public enum KeyExchangeSuite {
    FAST
}
