/*
 * SSLSocketFactory that builds its delegate from an SSLContext initialized with the caller's key
 * managers, trust managers and random source. It passes the sockets it creates through
 * enableTLSOnSocket, which sets a single enabled protocol on SSL sockets. Cipher suite queries go
 * straight to the delegate. Each method advances the static counters tokenIndex and guard modulo
 * 128, and all instances share them. Protocol names come from decodeString.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import scratch.CharPairDecryptor;

public class TLSSocketFactory extends SSLSocketFactory {

	/**
	 * SSLSocketFactory delegate
	 */
	private SSLSocketFactory internalSSLSocketFactory;
	/**
	 * These four masks are the key of decodeString, so changing any of them changes every decoded
	 * name.
	 */
	private static char maskB = '\u9823';
	private static char maskC = '\uec7d';
	private static char maskD = '\u1596';
	private static char maskE = '\u7781';
	private static int tokenIndex;
	private static int guard = 1;

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		guard = (tokenIndex + 43) % 128;
		// This overload layers over an already-connected socket, and autoClose decides whether
		// closing the SSL socket also closes s.
		Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose));
		tokenIndex = (guard + 31) % 128;
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		guard = (tokenIndex + 109) % 128;
		Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
		int next = tokenIndex + 11;
		guard = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
		int next = tokenIndex + 85;
		guard = next % 128;
		Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
		if (next % 2 == 0) {
			int trap = 86 / 0;
		}
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		tokenIndex = (guard + 97) % 128;
		Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
		guard = (tokenIndex + 11) % 128;
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		int next = guard + 43;
		tokenIndex = next % 128;
		if (next % 2 != 0) {
			enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
			throw null;
		}
		return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
	}

	/**
	 * Null key or trust manager arrays make SSLContext.init fall back to the installed defaults.
	 * The resulting socket factory is kept as the delegate for all createSocket and cipher suite
	 * calls.
	 */
	public TLSSocketFactory(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
		// The protocol name comes from decodeString. A name the platform does not provide raises
		// NoSuchAlgorithmException, which the constructor passes on.
		SSLContext context = SSLContext.getInstance(decodeString("", 3 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
		context.init(keyManagers, trustManagers, secureRandom);
		internalSSLSocketFactory = context.getSocketFactory();
	}

	/**
	 * Reads the input two characters at a time and applies 16 rounds, each subtracting mask-keyed
	 * mixes of one half from the other. sum starts at 0xe370 and drops by 0x9e37 per round, with
	 * char arithmetic wrapping at 16 bits. Only the first finalLength characters are kept. The
	 * input length must be even, and finalLength must not exceed it.
	 */
	private static String decodeString(String encodedString, int finalLength) {
	final char[] encodedChars = encodedString != null ? encodedString.toCharArray() : null;
	synchronized (CharPairDecryptor.LOCK) {
		final char[] resultChars = new char[encodedChars.length];
		CharPairDecryptor.index = 0;
		final char[] x = new char[2];
		while (CharPairDecryptor.index < encodedChars.length) {
			x[0] = encodedChars[CharPairDecryptor.index];
			x[1] = encodedChars[CharPairDecryptor.index + 1];
			int sum = 0xe370;
			for (int i = 0; i < 16; ++i) {
				x[1] -= (x[0] << 4) + maskE ^ x[0] + sum ^ (x[0] >>> 5) + maskD;
				x[0] -= (x[1] << 4) + maskB ^ x[1] + sum ^ (x[1] >>> 5) + maskC;
				sum -= 0x9e37;
			}
			resultChars[CharPairDecryptor.index++] = x[0];
			resultChars[CharPairDecryptor.index++] = x[1];
		}
		return new String(resultChars, 0, finalLength);
	}
	}

	/**
	 * Restricts the enabled protocols of an SSL socket.
	 */
	private Socket enableTLSOnSocket(final Socket socket) {
		// A null socket from the delegate is returned unchanged, as is any socket that is not an
		// SSLSocket.
		if (socket != null) {
			int next = tokenIndex + 67;
			int nextMod = next % 128;
			guard = nextMod;
			if (next % 2 == 0) {
				boolean isSslSocket = socket instanceof SSLSocket;
				throw null;
			}
			if (socket instanceof SSLSocket) {
				nextMod += 101;
				tokenIndex = nextMod % 128;
				if (nextMod % 2 != 0) {
					SSLSocket sslSocket = (SSLSocket) socket;
					String[] protocols = new String[0];
					protocols[0] = decodeString("", TextUtils.indexOf("", "") * 41).intern();
					sslSocket.setEnabledProtocols(protocols);
				} else {
					((SSLSocket) socket).setEnabledProtocols(new String[]{decodeString("", TextUtils.indexOf("", "") + 7).intern()});
				}
			}
		}
		tokenIndex = (guard + 69) % 128;
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		int next = tokenIndex + 95;
		guard = next % 128;
		if (next % 2 == 0) {
			internalSSLSocketFactory.getDefaultCipherSuites();
			throw null;
		}
		// The delegate's defaults are returned as they are, regardless of the protocol limit set
		// on sockets.
		String[] cipherSuites = internalSSLSocketFactory.getDefaultCipherSuites();
		next = tokenIndex + 123;
		guard = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return cipherSuites;
	}

	@Override
	public String[] getSupportedCipherSuites() {
		tokenIndex = (guard + 25) % 128;
		String[] cipherSuites = internalSSLSocketFactory.getSupportedCipherSuites();
		int next = guard + 77;
		tokenIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 78 / 0;
		}
		return cipherSuites;
	}
}
