/*
 * Resolves the icon for an icon target and hands it to loadBadgedIcon with the themed and fallback
 * flags. Type 0 reads a shortcut from the repository, but only while BuildFlags.enabled is set.
 * Every other type reads a stored item by its shortcut key and switches on its maxRetries field to
 * pick how the drawable is built. A missing shortcut or item gives null.
 */
package app.launcher

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

class ShortcutIconLoader2(
	private val shortcutInfo: ActivityIconTarget,
	private val iconLoader: BadgedIconLoader,
	private val themed: Boolean,
	private val fallback: Boolean
) {
	/** Loads the icon, as [invoke] does (LoadBitmapCoroutine runs it on the IO dispatcher). */
	suspend fun run(): BitmapDrawableWrapper? = invoke()

	/**
	 * Null comes back when the flag is off for type 0 or no record exists; otherwise
	 * loadBadgedIcon's result is returned.
	 */
	suspend operator fun invoke(): BitmapDrawableWrapper? {
		val shortcutInfo = this.shortcutInfo
		val iconLoader = this.iconLoader

		return when (shortcutInfo.type) {
			0 -> if (BuildFlags.enabled) {
				val shortcutsRepo = iconLoader.shortcutsRepository
					.getShortcut(shortcutInfo.typeId, shortcutInfo.resourceName)

				shortcutsRepo?.let {
					val userHandle = shortcutInfo.itemInfo()
					val appIcon = shortcutsRepo.getIcon(iconLoader.iconProvider.getPath())

					iconLoader.loadBadgedIcon(userHandle, appIcon, themed, fallback)
				}
			} else {
				null
			}
			else -> {
				val item = iconLoader.appDao.getShortcutById(shortcutInfo.shortcutKey.id)

				item?.let {
					// maxRetries is used here as a kind selector; any value outside 0 to 4 throws
					// SwitchCaseException.
					when (it.maxRetries) {
						0 -> {
							// Kind 0 items are rejected outright, so callers must load these icons
							// some other way.
							throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")
						}
						1 -> {
							// A resource lookup needs periodName as the resource name, with id as
							// the package; a null periodName goes straight to the stored bytes.
							val icon = if (item.periodName != null) {
								val iconResource = Intent.ShortcutIconResource().apply {
									packageName = item.id
									resourceName = item.periodName
								}

								iconLoader.iconProvider.appComponent.loadShortcutIcon(iconResource)
							} else {
								null
							}

							// Fall back to the stored bitmap when the icon resource can't be loaded
							val shortDrawable = icon ?: item.iconBytes?.let { iconBytes ->
								val shortIcon = if (iconBytes.isNotEmpty()) {
									// Empty byte arrays are never decoded, and a decode that
									// throws IllegalArgumentException also counts as no bitmap.
									try {
										BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size, null)
									} catch (e: IllegalArgumentException) {
										null
									}
								} else null
								if (shortIcon != null) BitmapDrawableWrapper(shortIcon) else null
							}

							iconLoader.loadBadgedIcon(item, shortDrawable, themed, fallback)
						}
						2 -> {
							// Bit 0x100 of getIcon wins over everything else, so getIcon 0x101
							// gives the search icon. An empty action or "open" falls through to
							// URI resolution.
							val shortDrawable = if (item.getIcon and 0x100 == 0x100) {
								iconLoader.iconFactory.createThemedIcon(ContextCompatHelper.getDrawable(iconLoader.context, R.drawable.ic_unthemed_search), item.id)
							} else if (item.action.isNotEmpty() && item.action != "open") {
								iconLoader.iconFactory.createActionIcon(item.action, item.id)
							} else {
								iconLoader.iconFactory.resolveIcon(item.periodName?.let(Uri::parse), item.updateIconNotBadged, item.id)
							}

							iconLoader.loadBadgedIcon(item, shortDrawable, themed, fallback)
						}
						3 -> {
							val context = iconLoader.context
							val white = context.color(R.color.white)
							val folder = ContextCompatHelper.getDrawable(context, R.drawable.ic_unthemed_folder_filled_with_padding_36dp)
							// The folder is tinted with the item's stored color before the shadow
							// wraps it.
							folder.setTint(item.updateIconNotBadgedStatement)
							val shadowed = ShadowDrawable(folder, 8, 3, 3, context.color(R.color.shadow_light), 1.0f, false)
							val shortDrawable = BadgedDrawable(shadowed, ColorPair(0, white), 1.0f)

							iconLoader.loadBadgedIcon(item, shortDrawable, themed, fallback)
						}
						4 -> {
							val context = iconLoader.context

							// An empty id skips the package lookup, and a package without
							// application info also gives null; both end in the generic link icon.
							val shortDrawable = if (item.id.isNotEmpty()) {
								val pm = context.packageManager
								val info = pm.getPackageInfo(item.id)?.applicationInfo
								info?.loadIcon(pm)
							} else {
								null
							}

							if (shortDrawable != null) {
								iconLoader.loadBadgedIcon(item, shortDrawable, themed, fallback)
							} else {
								// Generic link icon when the target app's icon is unavailable
								val colors = ColorPair(context.color(R.color.niagara_river_variant), context.color(R.color.white))
								val drawable = ContextCompatHelper.getDrawable(context, R.drawable.ic_unthemed_link_diagonal)
								iconLoader.loadBadgedIcon(item, BadgedDrawable(drawable, colors, 0.7222222f), themed, fallback)
							}
						}
						else -> throw SwitchCaseException(item.maxRetries)
					}
				}
			}
		}
	}
}
