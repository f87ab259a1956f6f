package app.launcher

/*
 * The two kinds of icon pack a custom icon picked by key (AbstractComponentResolver) is looked up in.
 */

/** An Anycons icon pack (IconResolver): it draws its icons in the art style [scope]. */
abstract class ValidatorCompanion(@JvmField val scope: BitmapSource) : IconFilter

/** An installed icon pack (ShortcutIconLoader3): its appfilter names its icons by the app's activity component. */
interface ComponentIconLoader : PackageResolver
