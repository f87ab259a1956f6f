package app.launcher

/** Whether the BouncyCastle JSSE provider is on the class path. */
object BcPlatform {
    private val supported: Boolean by lazy {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcPlatform::class.java.classLoader)
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isSupported(): Boolean = supported
}
