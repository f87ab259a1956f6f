package app.launcher

import dralalio.launcher.R

/**
 * A short notice dialog's request after a switch was flipped: [kind] says which switch
 * (3: the icon assistant's auto-apply, as the "toggleiaautocorrect" command flips it), [enabled] its new state.
 * Shown, it fills its sheet: the notice, and for kind 3 the autocorrect row whose switch
 * ([AutocorrectSwitchBinder]) turns from the old state to the new one.
 */
class PermissionRationale(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
) : (AppContext) -> Unit {
    /** The notice's text. */
    val message: String
        get() {
            val what = when (kind) {
                3 -> "Icon Assistant auto-apply"
                else -> "Setting"
            }
            return if (enabled) "$what enabled" else "$what disabled"
        }

    override fun invoke(dialog: AppContext) {
        dialog.setTitle(message)
        if (kind == 3) {
            dialog.setContent(R.layout.dialog_content_icon_assistant_autocorrect, AutocorrectSwitchBinder(enabled))
        }
        AppContext.positiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62)
    }

    override fun toString(): String = message
}
