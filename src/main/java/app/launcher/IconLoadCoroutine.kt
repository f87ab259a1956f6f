/*
 * Loads a shortcut item's icon through the add-item activity on the IO dispatcher, then sets it on
 * the image view once loading finishes.
 */
package app.launcher

import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun loadIconInto(
  iconView: AppCompatImageView,
  addItemActivity: AddItemActivity,
  item: ShortcutItem
) {
  val drawable = withContext(Dispatchers.IO) { addItemActivity.loadIcon(item) }
  iconView.setImageDrawable(drawable)
}
