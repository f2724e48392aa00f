/*
 * Handles ALPN setup and lookup for Conscrypt sockets through Conscrypt's static helpers. Its
 * FACTORY creates a new adapter only when the Conscrypt platform is supported and the socket
 * belongs to Conscrypt.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isSupportedPlatform(): Boolean = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Non-Conscrypt sockets yield null. Conscrypt's answer is returned as it comes, so an
            // empty string is not turned into null here.
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Session tickets are switched on before the protocol list is set, and both steps are
            // skipped for other sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {
        @JvmField
        val FACTORY = object : DeferredSocketAdapter.Factory {
            override fun isSupported(sslSocket: SSLSocket) = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
