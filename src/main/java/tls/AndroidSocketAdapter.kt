/*
 * Handles ALPN and session-ticket setup through Android's platform SSLSocket API from API level
 * 29. It recognizes supported sockets, writes the requested protocol names into the socket's SSL
 * parameters and reads back the negotiated protocol.
 */
package tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import compat.ApiCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    /**
     * The platform calls in this class need API level 29, and only this check tests the level, so
     * it must pass before the other methods are used.
     */
    override fun isSupportedPlatform(): Boolean = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val appProtocol = sslSocket.applicationProtocol
        // SSLSocket reports null before negotiation and an empty string when no protocol was
        // chosen; both come back as null.
        return if (appProtocol == null || appProtocol == "") {
            null
        } else {
            appProtocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        var name = "Android internal error"
        try {
            ApiCompat.enableSessionTickets(sslSocket)
            val sslParameters = sslSocket.sslParameters
            val names = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = names
            // The edited parameters take effect only once they are set back on the socket.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the steps above surfaces as an IOException with a
            // fixed message.
            throw IOException(name, iae)
        }
    }
}
