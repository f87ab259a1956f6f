package app.launcher

import android.content.Context
import android.content.pm.PackageManager

/**
 * The icon-pack presenter as its callers hold it (bound in the container under this name): it loads the
 * icons its screens show (an app's own icon through [packageManager], an action icon tinted in the
 * theme's colour) and applies icon packs. The presenter itself (ServiceLocator.kt, the one the
 * container builds) extends it.
 */
abstract class IconPackApplier(context: Context) {
    @JvmField
    val packageManager: PackageManager = context.packageManager

    /** The drawable [iconRes] tinted in the theme's colour against white, shaped as the icon style's preview. */
    abstract suspend fun loadDotsIcon(iconRes: Int, context: Context): Any?

    /** The onboarding prompts' flags (SwitchLambda kind 8 marks the icon assistant's hint on them). */
    @JvmField
    val reactiveRepository: CoroutineDispatcherHolder = KoinContainer.get().koin.get()

    /**
     * The "seticonpack" command (ModelRefreshTask): shows the icon-pack picker over [navigator]'s screens
     * (the home screen's navigator, back on its parent screen), so that the user sets an icon pack.
     */
    abstract suspend fun collectCustomIcons(navigator: Any)

    /** The scope its deferred actions run in (WallpaperActionFunction kind 4): the launcher's, from the container. */
    @JvmField
    val settingsStore: kotlinx.coroutines.CoroutineScope = KoinContainer.get().koin.get<ContentSource>()
}
