package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A list "action row" on the first commit's subtitle row ([SubtitleItem]): a [label], an optional second line
 * (the subtitle) and an optional icon (a drawable resource, [icon]) that runs [onClick] when tapped. Its [style]
 * is the tile view type it shows on (TileHolderFactory: 0 the plain tile, 20 the tile with a second line,
 * 3/23/24/26/27 the settings rows); by default the plain tile, or the one with a second line when there is a
 * subtitle. An [enabled] row takes clicks; a disabled one is shown but doesn't. Its kinds (UrlAction,
 * ContactAction) run their own action in [onItemAction]. The [resultResolver] is the action result handler its
 * screen hands on.
 */
open class ActionItem(
        @JvmField val label: CharSequence,
        subtitle: CharSequence? = null,
        @JvmField val icon: Int? = null,
        @JvmField val id: Long = CodePointUtils.fallbackKey(),
        @JvmField val style: Int = defaultStyle(subtitle),
        @JvmField val enabled: Boolean = true,
        @JvmField val context: Context,
        @JvmField val resultResolver: ResultResolver,
        @JvmField val onClick: (() -> Unit)? = null
) : SubtitleItem(label, subtitle, icon, id, style, ComparableKey2.DEFAULT, false, context, resultResolver as? AppConfig,
        onClick?.let { click -> object : CancellableJob { override fun invoke(): Any? = click() } }) {

    /** The row's badge (an icon with a text, or an icon under a smaller one), where its screen gives one. */
    @JvmField var badge: FilterItem? = null

    /** The row's icon as a drawable, where its maker draws it itself (a sheet row's: [SuggestionSection.add]). */
    @JvmField var drawable: Drawable? = null

    /**
     * A sheet row with a drawn icon, [drawable], whose tap runs [action] (the icon suggestions' "no internet" row,
     * showNoInternet): the launcher's context and action results.
     */
    constructor(label: CharSequence, drawable: Drawable?, action: () -> Unit) : this(
            label,
            null,
            null,
            CodePointUtils.fallbackKey(),
            defaultStyle(null),
            true,
            KoinContainer.get().koin.get<Context>(),
            KoinContainer.get().koin.get<AppComponent>(),
            action
    ) {
        this.drawable = drawable
    }

    /** A row with a [badge], in the order its callers hand it (after the row's style). */
    constructor(
            label: CharSequence,
            subtitle: CharSequence? = null,
            icon: Int? = null,
            id: Long = CodePointUtils.fallbackKey(),
            style: Int = defaultStyle(subtitle),
            badge: FilterItem?,
            enabled: Boolean = true,
            context: Context,
            resultResolver: ResultResolver,
            onClick: (() -> Unit)? = null
    ) : this(label, subtitle, icon, id, style, enabled, context, resultResolver, onClick) {
        this.badge = badge
    }

    /**
     * Kotlin's default-arguments form as the Java callers use it: bit 1 of [mask] takes the default
     * subtitle, bit 2 the default icon, bit 3 a new id, bit 4 the default enabled state, bit 7 no click action.
     */
    constructor(
            label: CharSequence,
            subtitle: CharSequence?,
            icon: Int?,
            id: Long,
            enabled: Boolean,
            context: Context,
            resultResolver: ResultResolver,
            onClick: (() -> Unit)?,
            mask: Int
    ) : this(
            label,
            if (mask and 2 != 0) null else subtitle,
            if (mask and 4 != 0) null else icon,
            if (mask and 8 != 0) CodePointUtils.fallbackKey() else id,
            defaultStyle(if (mask and 2 != 0) null else subtitle),
            if (mask and 16 != 0) true else enabled,
            context,
            resultResolver,
            if (mask and 128 != 0) null else onClick
    )

    open fun isEnabled(): Boolean = enabled

    /**
     * The row's icon, loaded as its kind loads it (a contact's photo or avatar: ContactAction): by default the
     * first commit's badged drawable of [icon] ([SubtitleItem.createView]), where there is one.
     */
    open fun loadContactIcon(context: Context, continuation: Continuation2): Any? =
        if (icon == null || icon == 0) null else super.createView(context, continuation)

    /** The icon [IconTextItem.bind] loads onto the row's tile (through [ContextDrawableLoader]): [loadContactIcon]. */
    override fun createView(context: Context, continuation: Continuation2): Any? = loadContactIcon(context, continuation)

    /**
     * Shows the row on its tile: on a tile with a second line, the first commit's [SubtitleItem.bind] (label, icon,
     * subtitle); on a plain tile, the label and the icon as [IconTextItem.bind] loads them.
     */
    override fun isAttached(holder: TileViewHolder) {
        holder.itemView.isEnabled = isEnabled()
        if (holder is DetailHolder) {
            bind(holder)
        } else if (holder is IconTileViewHolder) {
            holder.headerView.text = text
            holder.loadDrawable((this as IconTextItem).icon, ContextDrawableLoader(this, holder, null))
        }
    }

    /** Runs the row's click action (SubtitleItem.onItemClick), when it is enabled. */
    override fun onItemAction(container: ItemHolderParams?, holder: TileViewHolder?, view: View?) {
        if (isEnabled()) {
            super.onItemAction(container, holder, view)
        }
    }

    companion object {
        /** The tile a row shows on when its caller names none: with a second line when it has a subtitle. */
        @JvmStatic
        fun defaultStyle(subtitle: CharSequence?): Int = if (subtitle == null) 0 else 20
    }
}
