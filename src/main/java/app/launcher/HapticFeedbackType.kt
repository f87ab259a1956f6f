package app.launcher

/**
 * The feedback a request (HapticManager.createRequest(HapticFeedbackType, HapticSource)) adds to its source's
 * own effect: a vibration primitive of VibrationEffect.Composition ([primitive]) played after its source's.
 * NONE adds nothing: the request plays its source's effect alone.
 */
enum class HapticFeedbackType(@JvmField val primitive: Int) {
    NONE(-1),
    CLICK(1),
    TICK(7),
}
