/*
 * Connects BouncyCastle JSSE sockets to the generic TLS adapter interface. Callers check
 * isSupported, then call applyParameters before the handshake and read getSelectedProtocol after
 * it.
 */
package app.launcher

import org.bouncycastle.jsse.BCSSLSocket

/**
 * Socket adapter for BouncyCastle JSSE sockets.
 *
 * Sets the application protocols through BCSSLParameters and reads the negotiated
 * protocol from BCSSLSocket.
 */
class BcAlpnProvider : TlsSocketAdapter {

    companion object {
        val sslHelper: SslHelper = SslHelper()
    }

    override fun isSupported(socket: javax.net.ssl.SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun applyParameters(
        tlsSocket: javax.net.ssl.SSLSocket,
        hostname: String,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BouncyCastle sockets are left unchanged, without any error.
        if (isSupported(tlsSocket)) {
            val bcSocket = tlsSocket as BCSSLSocket
            val protocolStrings = ProtocolNames.alpnProtocolNames(protocols)

            // The existing parameters are read, updated and passed back through setParameters, so
            // other settings already on the socket carry over.
            val bcParams = bcSocket.parameters
            bcParams.setApplicationProtocols(protocolStrings.toTypedArray())
            bcSocket.setParameters(bcParams)
        }
    }

    override fun getSelectedProtocol(socket: javax.net.ssl.SSLSocket): String? {
        // There is no isSupported check here, so callers must pass a BCSSLSocket or the cast
        // throws ClassCastException.
        val bcSocket = socket as BCSSLSocket
        val selected = bcSocket.applicationProtocol
        // An empty string and null both mean no protocol was negotiated, and both are returned as
        // null.
        return if (selected.isNullOrEmpty()) null else selected
    }

    override fun isAvailable(): Boolean {
        return BcPlatform.isSupported()
    }
}
