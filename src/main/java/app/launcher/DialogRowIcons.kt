package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.launch

/**
 * Loads the icon of a row of [dialog] with [loader] (a suspend (Context) -> Any? such as IconAction or
 * IconPackItemCallback) in the sheet's scope, and puts the row back with that icon once it is loaded (the
 * sheet then shows its rows again). A loader that is no such function, or that gives no drawable, leaves the
 * row without an icon.
 */
@Suppress("UNCHECKED_CAST")
fun loadRowIcon(dialog: DialogScope, row: DialogScope.Row, loader: Any?) {
    if (loader !is Function2<*, *, *>) return
    val load = loader as suspend (Context) -> Any?
    dialog.coroutineScope.launch {
        val icon = load(dialog.context) as? Drawable ?: return@launch
        val index = dialog.rows.indexOf(row)
        if (index < 0) return@launch
        dialog.rows[index] = DialogScope.Row(row.kind, row.key, row.title, row.summary, icon, row.action, row.checked, row.enabled)
        dialog.refresh()
    }
}
