package app.launcher

/**
 * A haptic effect that a request plays at a scale (HapticManager.createRequest(HapticEffect, scale)): its vibration
 * primitive ([primitive], VibrationEffect.Composition's) and, where the device composes none, the plain feedback
 * ([fallback]). TICK is the rubber band's tick (RubberBandAnimator).
 */
enum class HapticEffect(@JvmField val primitive: Int, @JvmField val fallback: FeedbackType) {
    TICK(7, FeedbackType.TICK),
}
