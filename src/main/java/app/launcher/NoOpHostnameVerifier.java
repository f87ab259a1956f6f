package app.launcher;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {

    public static final NoOpHostnameVerifier INSTANCE = new NoOpHostnameVerifier();

    // Conscrypt's own host name check is switched off: the HTTP client checks the host name itself
    @Override
    public final boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return true;
    }
}
