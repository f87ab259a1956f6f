package app.launcher

/** The outline of the dots icon pack's dots (OnboardingController's dots step shows the default only). */
enum class DotsShape {
    CIRCLE;

    companion object {
        val DEFAULT = CIRCLE
    }
}
