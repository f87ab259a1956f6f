package app.launcher

import android.view.View
import android.widget.ImageView

/**
 * A Sesame quick-search shortcut shown for a query: the shortcut's item ([item], as the Sesame integration
 * [provider] resolved it) and the query it was found for ([queryState]). bindIcon asks Sesame again for the
 * query (IconLoadAction) and shows the icon of the shortcut it now offers for the same component; where it
 * offers none, the item's own icon (bindFallback).
 */
class IconBinder(
    @JvmField val item: SesameShortcutAction,
    @JvmField val provider: ThreadService,
    @JvmField val queryState: SearchHost,
) {
    companion object {
        /** Shows [host]'s own shortcut icon (the one cached when it was found) in [view], the row's icon view. */
        @JvmStatic
        suspend fun bindFallback(host: IconBinder, owner: MarkerTwo, hostCallback: TileViewHolder, view: View) {
            (view as ImageView).setImageDrawable(host.item.loadCachedDrawable(hostCallback.itemView.context))
        }
    }
}

/** A quick-search shortcut's item as a row of the query [context] (QuickSearchContinuation). */
fun SesameShortcutAction.toIconBinder(context: SearchHost): IconBinder = IconBinder(this, session, context)

/**
 * IconLoadAction run for [host] (IconBindContinuation runs it off the main thread): the item of the shortcut
 * Sesame's quick search now offers for [host]'s component, or null.
 */
fun IconLoadAction(host: IconBinder): SesameShortcutAction? =
    IconLoadAction(host, null).invoke(null, null) as SesameShortcutAction?

/**
 * Shows [item]'s icon (its drawable, loaded where not cached) in [view], the icon view of [host]'s row;
 * [owner] and [mask] are the list and the default-arguments mask the decompiled call hands on.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun IconRequest.Companion.dispatcher(item: IconRequest, owner: MarkerTwo, view: View, host: IconBinder, mask: Int) {
    (view as ImageView).setImageDrawable(item.loadDrawable(view.context))
}
