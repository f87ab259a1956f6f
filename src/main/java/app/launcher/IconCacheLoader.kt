/*
 * Loads this request's cached drawable using the holder's item-view context.
 */
package app.launcher

internal suspend inline fun IconRequest.loadCachedIcon(holder: IconViewHolder) = loadCachedDrawable(holder.itemView.context)
