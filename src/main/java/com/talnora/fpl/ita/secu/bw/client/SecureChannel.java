/*
 * Opens secure channels. open validates its parameters, then creates a SecureChannelHandshake
 * whose handle comes from NativeChannel.ebo, called under BlackWhiteAPI.lock like every channel
 * operation in NatifSecureChannel. The class initializer loads its native library before any call
 * runs.
 */
package com.talnora.fpl.ita.secu.bw.client;

import com.talnora.fpl.ita.secu.bw.client.channel.SecureChannelType;
import com.talnora.fpl.ita.secu.bw.client.channel.checker.SecureChannelArgumentChecker;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.EncodingSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InternalSecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InvalidArgumentSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelPoolException;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParameters;

import nativechannel.NativeChannel;

public class SecureChannel {
    public static native char c(int position);

    static {
        System.loadLibrary("");
    }

    public static SecureChannelHandshake open(SecureChannelParameters parameters) throws InvalidArgumentSecureChannelException, EncodingSecureChannelException, SecureChannelPoolException, InternalSecureChannelErrorException {
        // A null argument is rejected here, before any native call, using the given parameter
        // name.
        SecureChannelArgumentChecker.checkNotNull(parameters, "secureChannelParameters");
        int counter = SecureChannelHandshake.cursor;
        SecureChannelType purchaseTypeSpec = SecureChannelType.MASTER;


        SecureChannelHandshake handshake = new SecureChannelHandshake();
        synchronized (BlackWhiteAPI.lock) {
            // The suite map and the payload come from the parameters, and the channel type is
            // always MASTER here.
            handshake.handle = NativeChannel.ebo(parameters.toSuiteMap(), parameters.payload, purchaseTypeSpec.getId(), 1L, 1L, 1, true, true, true, 1L, null, true, true);
        }

        return handshake;
    }

}
