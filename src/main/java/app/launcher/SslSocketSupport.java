/*
 * Tests whether an SSL socket is supported and supplies a TlsSocketAdapter for it.
 */
package app.launcher;

import javax.net.ssl.SSLSocket;

public interface SslSocketSupport {
    boolean isSupported(SSLSocket sslSocket);

    TlsSocketAdapter getPolicy(SSLSocket sslSocket) throws NoSuchMethodException;
}
