/*
 * Checks a server's certificate chain for a host through the platform trust manager extensions and
 * returns the chain they verify. Any certificate failure is rethrown as an
 * SSLPeerUnverifiedException. Two cleaners are equal only when they wrap the same trust manager
 * instance.
 */
package app.launcher

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class CertificateChainCleaner(val trustManager: X509TrustManager, val trustExtensions: X509TrustManagerExtensions) : ChainCleaner() {
    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner && other.trustManager === trustManager
    }

    override fun cleanCertificateChain(host: String, chain: List<Certificate>): List<Certificate> {
        try {
            return trustExtensions.checkServerTrusted((chain as Collection<X509Certificate>).toTypedArray(), "RSA", host)
        } catch (e: CertificateException) {
            val exception = SSLPeerUnverifiedException(e.message)
            // Keeps the original CertificateException as the cause, so its detail survives the
            // rethrow.
            exception.initCause(e)
            throw exception
        }
    }

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
