package app.launcher

/** Maps protocols to the names offered in TLS ALPN. */
object ProtocolMapper {
    /** The ALPN names of [protocols]; HTTP/1.0 is never negotiated through ALPN and is left out. */
    @JvmStatic
    fun toProtocolList(protocols: List<Protocol>): List<String> =
        protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}
