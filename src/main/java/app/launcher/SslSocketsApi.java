package app.launcher;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** Android's native TLS socket API (android.net.ssl.SSLSockets, API 29 and up) as the socket adapters call it. */
public final class SslSocketsApi {
    private SslSocketsApi() {
    }

    /** True when the socket is one of the platform's own TLS sockets. */
    public static boolean isSupportedSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    /** Turns session tickets on for the socket. */
    public static void setUseSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    /** The protocol that ALPN settled on, or null/empty when none was. */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }
}
