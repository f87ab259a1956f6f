package app.launcher

import android.view.KeyEvent
import android.widget.TextView

/**
 * Runs [action] when the keyboard's editor action is one of [actionIds] (IME_ACTION_SEARCH, IME_NULL for
 * the enter key...); returns [consume] for those, so that the text field does not handle them again.
 * Other actions are left to the field.
 */
class ImeActionListener(
    @JvmField val actionIds: IntArray,
    @JvmField val consume: Boolean,
    @JvmField val action: () -> Unit,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The enter key comes as IME_NULL with its key event: act once, on the key going down.
        if (event != null && event.action != KeyEvent.ACTION_DOWN) {
            return actionId in actionIds && consume
        }
        if (actionId !in actionIds) {
            return false
        }
        action()
        return consume
    }
}
