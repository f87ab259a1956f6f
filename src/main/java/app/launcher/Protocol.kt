package app.launcher

/**
 * Protocols a connection can speak, each with the identifier used in TLS ALPN negotiation
 * (shown by toString()).
 */
enum class Protocol(private val protocol: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    override fun toString(): String = protocol

    companion object {
        @JvmStatic
        fun get(protocol: String): Protocol =
            entries.firstOrNull { it.protocol == protocol } ?: throw java.io.IOException("Unexpected protocol: $protocol")
    }
}
