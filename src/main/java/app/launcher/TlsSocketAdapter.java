/*
 * Contract for a pluggable TLS helper: report support for a socket and overall availability, apply
 * a host name and protocol list to a socket, and read back the selected protocol.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

  boolean isSupported(SSLSocket sslSocket);

  void applyParameters(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException, NoSuchMethodException;

  String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

  boolean isAvailable();
}
