/*
 * Lazily picks one TLS adapter from the factory and forwards ALPN calls to it. The first socket
 * the factory supports fixes the delegate under this object's lock, and later sockets reuse it
 * whether or not the factory supports them. Until a delegate exists, applyParameters does nothing
 * and getSelectedProtocol returns null.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AlpnSocketProvider implements TlsSocketAdapter {
   /**
    * Null until a supported socket arrives, then never replaced.
    */
   public TlsSocketAdapter delegate;
   public final SocketAdapterFactory factory;

   public AlpnSocketProvider(SocketAdapterFactory factory) {
      super();
      this.factory = factory;
   }


   @Override
   public boolean isSupported(SSLSocket sslSocket) {
      return this.factory.isSupported(sslSocket);
   }


   @Override
   public void applyParameters(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      TlsSocketAdapter adapter;
      // The delegate is created lazily from the first socket the factory supports.
      synchronized (this) {
         if (this.delegate == null && this.factory.isSupported(sslSocket)) {
            this.delegate = this.factory.getPolicy(sslSocket);
         }
         adapter = this.delegate;
      }

      // The adapter call runs outside the lock, so slow socket work does not block other threads.
      if (adapter != null) {
         adapter.applyParameters(sslSocket, hostname, protocols);
      }

   }


   @Override
   public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
      TlsSocketAdapter adapter;
      synchronized (this) {
         if (this.delegate == null && this.factory.isSupported(sslSocket)) {
            this.delegate = this.factory.getPolicy(sslSocket);
         }
         adapter = this.delegate;
      }

      // Applies the same lazy selection, so a protocol can be read even when applyParameters never
      // ran.
      return adapter == null ? null : adapter.getSelectedProtocol(sslSocket);
   }

   @Override
   public boolean isAvailable() {
      return true;
   }
}
