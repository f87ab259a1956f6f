package app.launcher

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** Hands a [BcAlpnProvider] for BouncyCastle JSSE sockets. */
class SslHelper : SslSocketSupport {
    override fun isSupported(sslSocket: SSLSocket): Boolean =
        BcPlatform.isSupported() && sslSocket is BCSSLSocket

    override fun getPolicy(sslSocket: SSLSocket): TlsSocketAdapter = BcAlpnProvider()
}
