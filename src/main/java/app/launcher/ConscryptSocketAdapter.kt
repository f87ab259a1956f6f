/*
 * Adapts TLS sockets backed by Conscrypt: it enables session tickets and offers ALPN protocol
 * names before the handshake, then reads back the negotiated protocol. Each socket operation
 * checks isSupported first, so other sockets are left unchanged.
 */
package app.launcher

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : TlsSocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun applyParameters(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, TimerProvider.protocolNames(protocols).toTypedArray())
    }
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A socket that is not from Conscrypt reports no negotiated protocol.
    return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override val isAvailable: Boolean
    get() = AvailabilityHolder.available

  companion object {
    val modernSpec: TimerProvider = TimerProvider(18, 0)
    val defaultProvider: DefaultProvider = DefaultProvider()
  }
}
