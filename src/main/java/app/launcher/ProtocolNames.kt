package app.launcher

/** The ALPN names of the protocols a connection offers; HTTP/1.0 is not offered through ALPN. */
object ProtocolNames {
    @JvmStatic
    fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
        protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}
