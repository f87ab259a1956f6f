package app.launcher

import android.content.Context

class IconLoadTask(
    private val owner: IconSource,
    private val context: Context
) {
    suspend fun load() =
        owner.iconLoader.cachedIcon(context)?.let { icon ->
            val filteredIcon = owner.settingsCallback.getIconPack()?.applyFilter(owner, { owner.loadIconDrawable(icon, context) }, owner.appComponent.iconSize(), false)
                ?: owner.loadIconDrawable(icon, context)
            owner.appComponent.iconLoader().createBitmapInfo(filteredIcon, owner.appContext.user, false)
        }
}
