/*
 * Handles ALPN setup and lookup for Bouncy Castle JSSE sockets. Its FACTORY lets a
 * DeferredSocketAdapter build a new adapter only when the Bouncy Castle platform is available and
 * the socket is a BCSSLSocket.
 */
package tls

import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isSupportedPlatform(): Boolean = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Casts without checking, so callers must pass a socket that isSupported accepts; an empty
        // protocol string is reported as null.
        val appProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (appProtocol == null || appProtocol == "") {
            null
        } else {
            appProtocol
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Any socket that is not a BCSSLSocket is left unchanged.
        if (isSupported(sslSocket)) {
            sslSocket as BCSSLSocket
            val sslParameters = sslSocket.parameters
            val names = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = names
            sslSocket.parameters = sslParameters
        }
    }

    companion object {
        @JvmField
        val FACTORY = object : DeferredSocketAdapter.Factory {
            override fun isSupported(sslSocket: SSLSocket) =
                BouncyCastlePlatform.Companion.isAvailable() && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
