package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

/**
 * A failure of the light secure channel that carries the compromise report.
 */
public class LiteSecureChannelTRCException extends TRCException {
    public LiteSecureChannelTRCException(String message) {
        super(message);
    }
}
