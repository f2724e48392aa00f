package handshake;

/**
 * Something that runs a secure channel's handshake and tells a listener how it stands.
 */
public interface Handshaker {
    void handshake(HandshakeListener listener);
}
