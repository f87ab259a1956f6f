package app.launcher;

import javax.net.ssl.SSLSocket;

/** Makes the TLS socket adapter for the sockets it supports (AlpnSocketProvider creates its delegate lazily through it). */
public interface SocketAdapterFactory {

    boolean isSupported(SSLSocket sslSocket);

    TlsSocketAdapter getPolicy(SSLSocket sslSocket);
}
