package app.launcher

/** The weather shown for now at a glance: when it was measured, the temperature as text and the condition's icon. */
data class CurrentPeriod(
    @JvmField val timestamp: Long,
    @JvmField val temperature: String,
    @JvmField val iconRes: Int,
) {
    /** The condition's icon, as the at-a-glance line shows it. */
    fun getIcon(context: android.content.Context): android.graphics.drawable.Drawable? = context.getDrawable(iconRes)
}
