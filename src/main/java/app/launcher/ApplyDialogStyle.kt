package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * Apply the style used in this DialogManager to the given View.
 */
fun DialogManager.applyDialogStyle(view: View) = launch {
    model.titleStyle?.applyTitle(this@applyDialogStyle, view)
    if (model.visible) {
        refresh()
    }
}
