/*
 * Contract for producing an encoded byte payload, which may fail with
 * EncodingSecureChannelException.
 */
package app.securechannel;

import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.EncodingSecureChannelException;

public interface SecureChannelEncoder {
    byte[] encodePayload() throws EncodingSecureChannelException;
}
