package app.launcher

/** The weather shown for now at a glance: when it was measured, the temperature as text and the condition's icon. */
data class CurrentPeriod(
    @JvmField val timestamp: Long,
    @JvmField val temperature: String,
    @JvmField val iconRes: Int,
)
