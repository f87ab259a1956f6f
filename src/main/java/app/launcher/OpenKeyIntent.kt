package app.launcher

/**
 * The custom icon an icon search's resolved key stands for (ResolveSearchKey): the source the icon store resolved
 * the key to ([resolved], a [CustomIconReplacement.Source] such as ResolvedIcon), with [stateFlags] where the pick
 * adjusts the app's own icon (none for a resolved key).
 */
fun OpenKeyIntent(resolved: Any?, stateFlags: CustomIconReplacement.StateFlags?): CustomIconReplacement =
    CustomIconReplacement(resolved as CustomIconReplacement.Source, stateFlags)

/**
 * Applies [options] as [request]'s custom icon through the custom-icon store (CustomIconResetter), as the icon
 * search's pick does; [shouldDismiss] marks a pick the launcher makes on its own, which queues no upload of the
 * user's choice (CustomIconResetter's preloaded).
 */
suspend fun AlarmDataHolder.resetIconFor(request: IconRequest, options: CustomIconReplacement?, shouldDismiss: Boolean) =
    (this as CustomIconResetter).resetIconFor(request, options, shouldDismiss)
