/*
 * Opens two secure channels from the same handshake payload and suite parameters, then handshakes
 * one of them. It checks that a message sealed by that channel hides its text, opens unchanged on
 * the other, and is refused once one bit is flipped.
 */
package com.talnora.fpl.ita.secu.bw.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.talnora.fpl.ita.secu.bw.client.channel.SecureChannelSuite;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParameters;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import handshake.HandshakeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's classes load their native library; under Robolectric, instrumenting them turns that
 * load into a no-op, as the host's library loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.talnora.fpl.ita.secu.bw.client")
public class SecureChannelTest {

    /**
     * Builds parameters for one suite whose supplier returns fixed device bytes, with peerPayload
     * as the encoded data, and opens a channel from them.
     */
    private static SecureChannelHandshake open(byte[] peerPayload) throws Exception {
        SecureChannelParametersBuilder builder = new SecureChannelParametersBuilder();
        builder.parametersBySuite = new HashMap();
        builder.addSuiteParameters(SecureChannelSuite.BW__FAST__KDF2__AES_CBC_PKCS7__HMAC__SHA256,
                () -> "device-parameters".getBytes(StandardCharsets.UTF_8));
        builder.encodedData = peerPayload;
        SecureChannelParameters parameters = builder.build();
        return SecureChannel.open(parameters);
    }

    @Test
    public void messagesMakeTheRoundTripAndTamperedOnesAreRefused() throws Exception {
        byte[] payload = "server-handshake".getBytes(StandardCharsets.UTF_8);
        SecureChannelHandshake device = open(payload);
        SecureChannelHandshake peer = open(payload);
        // A one-element array lets the anonymous listener store the key, since a captured local
        // must stay effectively final; the non-null check shows that onReady(byte[]) ran before
        // handshake returned.
        byte[][] sessionKey = new byte[1][];
        device.handshake(new HandshakeListener() {
            @Override
            public void onContinueHandshake(byte[] key) {
                fail("no peer authenticates a fresh channel");
            }

            @Override
            public void onReady(byte[] key) {
                sessionKey[0] = key;
            }

            @Override
            public void onReady() {
                fail("the key exchange completes at opening");
            }

            @Override
            public void onError(SecureChannelException error) {
                fail(error.toString());
            }
        });
        assertNotNull(sessionKey[0]);

        byte[] message = "PIN 1234".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = device.encrypt(message);
        // ISO-8859-1 turns each byte into one char, so plaintext bytes copied unsealed would show
        // as this substring.
        assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains("PIN 1234"));
        assertArrayEquals(message, peer.decrypt(sealed));

        // Flips the lowest bit of byte 20 outside the try, so a sealed message of 20 bytes or
        // fewer ends the test with an index error.
        sealed[20] ^= 1;
        // The catch takes any Exception, but fail throws an AssertionError, which is an Error, so
        // an accepted message still fails the test.
        try {
            peer.decrypt(sealed);
            fail("a tampered message was accepted");
        } catch (Exception refused) {
            // the SDK's own failure, or a plain one where its hidden message text cannot be built
        }
    }
}
