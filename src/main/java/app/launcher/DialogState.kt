package app.launcher

/**
 * A dialog's own state: the haptic feedback its buttons play (it is the sheet's [TitleConfig], as the
 * screens' config is; DialogShowContinuation builds its sheet with one) and, as its button actions change
 * it, whether its check box is ticked.
 */
class DialogState @JvmOverloads constructor(private val haptics: Any? = null) : TitleConfig {
    @JvmField
    var checked: Boolean = false

    /** The screen's haptic feedback this dialog was made with ([haptics]); none for a sheet's own state. */
    override fun getHapticsManager(): Any? = haptics
}
