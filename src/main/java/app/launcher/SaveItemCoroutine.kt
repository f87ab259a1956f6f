/*
 * Saves by resetting the icon through the resetter with the given request.
 */
package app.launcher

internal suspend inline fun SaveItem.saveItem(iconPack: IconRequest) =
  (iconResetter as CustomIconResetter).resetIconInternal(iconPack, true)
