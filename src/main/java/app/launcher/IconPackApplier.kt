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

    /** The scope its icon-choice jobs run in (LauncherTask kind 1): the app's scope, from the container. */
    @JvmField
    val scope: AppScope = KoinContainer.get().koin.get()

    /** The icon-pack setting the icon-choice sheet asks (LauncherTask kind 1): whether the dots icon pack is in use. */
    @JvmField
    val settings: IconPackSettings = IconPackSettings { usesDotsIconPack() }

    /** The icon assistant's state (its manager, bound as PlainMarker): the settings it keeps and whether it is on. */
    @JvmField
    val resultSelector: IconAssistantState = KoinContainer.get().koin.get<PlainMarker>() as IconAssistantState

    /** The Pro gate of the icon assistant's sheet (AssistantFeatures): the purchase state, bound as ActionRepository. */
    @JvmField
    val accessChecker: AccessChecker = AccessChecker(KoinContainer.get().koin.get<ActionRepository>() as FeatureFlags)

    /** What the icon assistant's sheet shows in place of its switch while Pro is not owned. */
    @JvmField
    val lockedHint: CharSequence = context.getString(dralalio.launcher.R.string.purchase_pro_unlock_feature)

    /** Whether the icon pack in use is the dots pack ("~dots~"). */
    abstract fun usesDotsIconPack(): Boolean

    /** Gets the dots icon pack ready (IconPackPromptJob: the dots icon was picked while the pack is not in use). */
    abstract suspend fun promptDotsIconPack()

    /** Refreshes the icons without changing them (ProfileIconJob: the icon in use was picked again). */
    abstract suspend fun refreshIcons()

    /** Sets [choice]'s icon (the icon pack [IconChoice.iconKey]'s icon for the app) as [item]'s custom icon. */
    abstract suspend fun applyIconChoice(item: LauncherItem, choice: IconChoice)

    /** Lets the user pick [item]'s icon among icon pack [packageName]'s icons, over [host]. */
    abstract suspend fun pickItemIcon(item: LauncherItem, packageName: String, host: IconPackHost)

    /**
     * The options sheet's "Edit icon" (ConfigSyncer): [item]'s icon options over [host], the icon pack in use's or, with
     * none in use, the list of the installed icon packs to take its icon from.
     */
    abstract suspend fun loadIconPack(item: LauncherItem, host: IconPackHost)
}
