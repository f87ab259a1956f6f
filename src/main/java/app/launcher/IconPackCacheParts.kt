package app.launcher

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle

/*
 * What IconLoadCoroutine.2's loadIconWrapper reads of a deep-search engine's entry (IconPackCache) and its
 * services: the launcher's icon loader of the current icon size (AppComponent.config, as ItemRecord.fetchDrawable
 * reads it), the icon pack in use (the icon-pack manager, SettingsCallback, bound as ApiService) and the launcher's
 * own profile, which the engines' activities are looked up in (IconPackCache.getIcons).
 */

/** The launcher's icon sizes and loaders (AppComponent in the bindings). */
val IconPackCache.iconCache: AppComponent
    get() = KoinContainer.get().koin.get<AppComponent>()

/** The icon loader of the current icon size. */
fun AppComponent.cacheMarker(): IconLoader3 = config as IconLoader3

/** The icon pack in use, or null: the icon-pack manager's (ApiService in the bindings). */
fun AppConfig.getIconPack(): IconFilter? =
    (KoinContainer.get().koin.get<ApiService>() as SettingsCallback).getIconPack()

/** The launcher's own profile, which the engines' apps are looked up in. */
val ApiService.myUser: UserHandle
    get() = Process.myUserHandle()

/** [wrapIcon]'s flag: the icon is drawn without the profile's badge. */
const val WRAP_UNBADGED = 2

/**
 * [icon] drawn at the icon size, badged for [user] (null: no badge) unless [flags] holds [WRAP_UNBADGED];
 * [preserveDrawable] keeps a non-adaptive icon as it is instead of putting it on the icon shape.
 */
fun IconLoader3.wrapIcon(icon: Drawable, user: UserHandle?, preserveDrawable: Boolean, flags: Int): BitmapDrawableWrapper =
    BitmapDrawableWrapper(renderIcon(icon, user, preserveDrawable, flags and WRAP_UNBADGED != 0))

/**
 * The icon of the activity [component] through the icon pack [pack], else the activity's own icon that
 * [ownIcon] gives, drawn at the icon size; null where neither gives one.
 */
suspend fun IconLoader3.loadIconFromComponent(
    component: ComponentUser,
    ownIcon: () -> Drawable?,
    pack: IconFilter,
    unbadged: Boolean,
): Bitmap? = loadIcon(component, CancellableJob { ownIcon() }, pack, null, false, unbadged)
