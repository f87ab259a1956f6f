package app.launcher

/**
 * Where a haptic request comes from (HapticManager.createRequest(HapticFeedbackType, HapticSource)): the effect
 * it plays on its own, a vibration primitive ([primitive]) at [scale], and the plain feedback ([fallback]) where
 * the device composes none. DEFAULT is a click.
 */
enum class HapticSource(@JvmField val primitive: Int, @JvmField val scale: Float, @JvmField val fallback: FeedbackType) {
    DEFAULT(1, 1f, FeedbackType.CLICK),
}
