package app.launcher

import android.graphics.drawable.Drawable

/**
 * A folder's popup as HomeHolder.collectPopupItems opens it (after an item was put in the folder from the
 * options sheet): the folder item [folder], its feed [feed], the items it holds now [items], the items loaded
 * live for it [liveItems] (none unless it is a [LiveWidget]), and the popup's look from the popup defaults
 * (Factory): title, icon, colour, label, click action, icon tint and badge. The dialog host shows it as a
 * list dialog (a DialogBuilder lambda): the title (else the folder's name) over the items' names; picking
 * one runs the click action.
 */
class SesameAboutDefaults(
    @JvmField val folder: IconRequest,
    @JvmField val feed: ChangeEvent,
    @JvmField val items: List<IconRequest>,
    @JvmField val liveItems: List<IconRequest>,
    @JvmField val title: CharSequence?,
    @JvmField val icon: Drawable?,
    @JvmField val color: Int,
    @JvmField val label: CharSequence?,
    @JvmField val action: Runnable?,
    @JvmField val tint: Int,
    @JvmField val badge: Drawable?,
) : (DialogBuilder<Any?>) -> Unit {

    /** The folder's items and then the live ones, as the popup lists them. */
    val allItems: List<IconRequest>
        get() = items + liveItems

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(title ?: folder.label)
        icon?.let { builder.setIcon(it) }
        for (item in allItems) {
            builder.addOption(item.label, item)
        }
        builder.onResult = { picked ->
            if (picked != null) {
                action?.run()
            }
        }
    }
}
