package app.launcher

import java.security.cert.Certificate

/**
 * Turns the certificate chain a server presented into the trusted chain from the server's
 * certificate up to a trusted root, throwing SSLPeerUnverifiedException when there is none.
 */
abstract class ChainCleaner {
    abstract fun cleanCertificateChain(host: String, chain: List<Certificate>): List<Certificate>
}
