package app.launcher

internal suspend inline fun IconRequest.loadCachedIcon(holder: IconViewHolder) = load(holder.context)
