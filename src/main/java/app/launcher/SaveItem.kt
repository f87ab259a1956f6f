package app.launcher

/**
 * What saveItem (SaveItemCoroutine.kt) resets an item's icon through: the icon-pack service, whose apps repository
 * ([iconResetter]) is the CustomIconResetter, as ShortcutItemRemover and DeferredActionJob read it.
 */
typealias SaveItem = ServiceLocator

/** The icon-pack service's custom icon resetter (its AppsRepository, a CustomIconResetter). */
val ServiceLocator.iconResetter: AppsRepository
    get() = appsRepository

/**
 * Resets [request]'s custom icon (no replacement) in one batch; [preloaded] marks a reset the launcher makes on its
 * own (an icon pack gone, as resetCustomIcons does), which queues no custom icon upload.
 */
suspend fun CustomIconResetter.resetIconInternal(request: IconRequest, preloaded: Boolean) =
    resetIconFor(request, null, preloaded)
