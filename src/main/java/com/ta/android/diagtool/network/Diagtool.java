/*
 * Wraps an SSLSocketFactory built from a freshly initialised SSLContext and passes each socket it
 * creates through enableTlsProtocols, which sets the enabled protocols of SSL sockets to two
 * decoded names. The context's protocol name and the two protocol names are kept encoded and
 * turned back into text by decodeString, which runs PairCipher over character pairs with four
 * static char keys. The static counters stateCounter and stateIndex are shared by every instance
 * and rewritten by most methods; their parity picks which branch a call takes, and they never
 * reach a socket. Cipher-suite queries go straight to the inner factory.
 */
package com.ta.android.diagtool.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import cipher.PairCipher;

// Wraps a platform socket factory and restricts every SSL socket to a fixed protocol list.
class Diagtool extends SSLSocketFactory {
    /**
     * Static keys passed to PairCipher.apply in the order B, C, A, D, so swapping any two changes
     * every decoded name.
     */
    private static char cipherKeyA;
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    /**
     * Shared counter, kept in 0..127 by the modulo-128 updates below; written from several methods
     * without any lock.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Set once in the constructor; every socket and cipher-suite answer comes from this inner
     * factory.
     */
    private SSLSocketFactory socketFactory;

    static {
        stateCounter = 1;
        cipherKeyA = '\u24fb';
        cipherKeyB = '\u96fc';
        cipherKeyC = '\ua14d';
        cipherKeyD = '\udb81';
    }

    /**
     * Key managers, trust managers and the random source go unchanged to SSLContext.init, which
     * treats a null array as a request for the installed provider defaults.
     */
    Diagtool(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance(decodeString("").intern());
        instance.init(keyManagers, trustManagers, secureRandom);
        // The factory is taken only after init, because SSLContext.getSocketFactory on an
        // uninitialised context throws IllegalStateException.
        this.socketFactory = instance.getSocketFactory();
    }

    /**
     * Returns the same socket object it receives; a null socket or a socket that isn't an
     * SSLSocket comes back untouched, and only an SSLSocket gets its protocol list replaced.
     */
    private Socket enableTlsProtocols(Socket socket) {
        // 53 stands for a non-null socket and 73 for null, so the block runs only for a non-null
        // socket.
        if ((socket != null ? 53 : 73) == 53) {
            // The parity of stateIndex + 29 chooses the path: with stateIndex 0 the sum is 29,
            // odd, so the block below is skipped and control reaches the SSLSocket test.
            int step = stateIndex + 29;
            stateCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                boolean isSslSocket = socket instanceof SSLSocket;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // 0 means the socket is an SSLSocket; any other socket skips the protocol change and
            // is returned as it came.
            if ((socket instanceof SSLSocket ? 0 : 1) != 1) {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{decodeString("").intern(), decodeString("").intern()});
                // Counter update after the protocols are set; its parity is not used further.
                int next = stateIndex + 33;
                stateCounter = next % 128;
                int parity = next % 2;
            }
        }
        return socket;
    }

    /**
     * Converts the input to chars, decodes them two at a time through PairCipher, then reads the
     * first decoded char as the length of the text that follows it.
     */
    private static String decodeString(String input) {
        Object source = input;
        int index = Diagtool.stateIndex;
        int step = index + 99;
        stateCounter = step % 128;
        int parity = step % 2;
        if (input != null) {
            index += 91;
            stateCounter = index % 128;
            int parity2 = index % 2;
            source = input.toCharArray();
        }
        char[] charArray = (char[]) source;
        // The input length must be even, since each loop step reads the chars at position and
        // position + 1.
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        int step2 = Diagtool.stateIndex + 69;
        stateCounter = step2 % 128;
        int parity3 = step2 % 2;
        // Characters are decoded in pairs.
        for (int position = 0; (position < charArray.length ? 14 : 18) != 18; position += 2) {
            cArr2[0] = charArray[position];
            int next = position + 1;
            cArr2[1] = charArray[next];
            // The decoded pair is read back from cArr2, so the two output slots are filled from
            // the array after the call.
            PairCipher.apply(cArr2, cipherKeyB, cipherKeyC, cipherKeyA, cipherKeyD);
            cArr[position] = cArr2[0];
            cArr[next] = cArr2[1];
        }
        // The first decoded character holds the length of the result.
        char length = cArr[0];
        // The text starts after the length char: if the decoded array is 6 chars long and its
        // first char is 4, the result is chars 1 to 4, and a stored length above array length
        // minus one makes the String constructor throw.
        return new String(cArr, 1, length);
    }

    /**
     * Both branches first pass the inner factory's socket through enableTlsProtocols; with
     * stateIndex 0 the step is 57, odd, so the call returns the socket and then sets stateIndex to
     * (57 + 119) % 128 = 48.
     */
    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port) throws IOException {
        int step = stateIndex + 57;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 93 : 20) == 20) {
            Socket socket = enableTlsProtocols(this.socketFactory.createSocket(host, port));
            int next = stateCounter + 119;
            stateIndex = next % 128;
            int parity = next % 2;
            return socket;
        }
        enableTlsProtocols(this.socketFactory.createSocket(host, port));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Takes no branch, so it always returns the inner factory's socket after enableTlsProtocols
     * has run on it.
     */
    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        int step = stateIndex + 7;
        stateCounter = step % 128;
        int parity = step % 2;
        Socket socket = enableTlsProtocols(this.socketFactory.createSocket(host, port, localAddress, localPort));
        int next = stateIndex + 31;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return socket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // The inner factory's socket passes through enableTlsProtocols on both paths before either
        // parity test decides how the call ends.
        int step = stateIndex + 31;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            Socket socket = enableTlsProtocols(this.socketFactory.createSocket(address, port));
            int next = stateIndex + 49;
            stateCounter = next % 128;
            if ((next % 2 == 0 ? 38 : 29) != 38) {
                return socket;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        enableTlsProtocols(this.socketFactory.createSocket(address, port));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // Reads stateCounter and writes stateIndex, the reverse of most methods here; an even step
        // takes the path that returns the socket.
        int step = stateCounter + 35;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Socket socket = enableTlsProtocols(this.socketFactory.createSocket(address, port, localAddress, localPort));
            int next = stateIndex + 83;
            stateCounter = next % 128;
            int parity = next % 2;
            return socket;
        }
        enableTlsProtocols(this.socketFactory.createSocket(address, port, localAddress, localPort));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layering over an existing socket: autoClose is passed unchanged, so whether closing the
        // SSL socket closes the underlying one is decided by the inner factory.
        int step = stateIndex + 49;
        stateCounter = step % 128;
        Socket wrapped;
        if ((step % 2 == 0 ? 95 : 98) != 98) {
            wrapped = enableTlsProtocols(this.socketFactory.createSocket(socket, host, port, autoClose));
            try {
                int quotient = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            wrapped = enableTlsProtocols(this.socketFactory.createSocket(socket, host, port, autoClose));
        }
        // The parity of stateCounter + 83 decides the ending: an odd sum gives 36 and leads to the
        // try block, an even sum returns the socket at once.
        int next = stateCounter + 83;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 36 : 3) != 36) {
            return wrapped;
        }
        try {
            int quotient = 39 / 0;
            return wrapped;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Cipher suites are not filtered; only the protocol list differs from the inner factory's
     * sockets.
     */
    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        int step = stateIndex + 71;
        stateCounter = step % 128;
        int parity = step % 2;
        String[] defaultCipherSuites = this.socketFactory.getDefaultCipherSuites();
        int next = stateIndex + 63;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return defaultCipherSuites;
    }

    /**
     * Reads stateCounter and writes stateIndex around a plain delegation to the inner factory.
     */
    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        int step = stateCounter + 49;
        stateIndex = step % 128;
        int parity = step % 2;
        String[] supportedCipherSuites = this.socketFactory.getSupportedCipherSuites();
        int next = stateCounter + 115;
        stateIndex = next % 128;
        int parity2 = next % 2;
        return supportedCipherSuites;
    }
}
