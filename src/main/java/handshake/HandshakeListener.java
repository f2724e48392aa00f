package handshake;

import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelException;

/**
 * Told how a secure channel's handshake stands: the peer is authenticated and the handshake goes
 * on with the session key, the channel is ready (with its session key once the key exchange is
 * complete), or it failed.
 */
public interface HandshakeListener {
    void onContinueHandshake(byte[] sessionKey);

    void onReady(byte[] sessionKey);

    void onReady();

    void onError(SecureChannelException error);
}
