/*
 * Sets up Android TLS sockets through SslSocketsApi: it turns on session tickets and sets the ALPN
 * protocol names from the given list. Once the handshake is done, it reads back which protocol was
 * agreed.
 */
package app.launcher

import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/**
 * A [TlsSocketAdapter] that configures a socket to use Android's native TLS API.
 */
class AndroidSocketAdapter : TlsSocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = SslSocketsApi.isSupportedSocket(sslSocket)

    override fun isAvailable(): Boolean = support.isSupportedApi()

    @Throws(IOException::class)
    override fun applyParameters(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SslSocketsApi.setUseSessionTickets(sslSocket)

            val sslParameters: SSLParameters = sslSocket.sslParameters
            // Enable ALPN.
            sslParameters.applicationProtocols = ProtocolNames.alpnProtocolNames(protocols).toTypedArray()
            // The edited parameters only take effect when they are assigned back to the socket.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Wraps an IllegalArgumentException from these calls so that callers only need to
            // handle IOException.
            throw IOException("Android internal error", e)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = SslSocketsApi.getApplicationProtocol(sslSocket)

        return when {
            // An empty protocol string is reported as null, the same as when no protocol was
            // negotiated.
            protocol.isNullOrEmpty() -> null
            else -> protocol
        }
    }

    companion object {
        @JvmField
        val support = PlatformSupport(16, 0)
    }
}
