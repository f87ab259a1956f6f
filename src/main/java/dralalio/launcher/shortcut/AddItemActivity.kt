package dralalio.launcher.shortcut

import android.app.Activity
import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.launcher.AppComponent
import app.launcher.DrawableUtils
import app.launcher.ErrorReporter
import app.launcher.KoinContainer
import app.launcher.PinRequestHost
import app.launcher.ShortcutItem

/**
 * The screen that takes an app's pin request (a shortcut or widget to place on the home screen): it holds
 * the request that the system handed over in its intent; the widget host checks it before binding a pinned
 * widget, and logs and closes this screen when the request is no longer valid.
 */
class AddItemActivity : Activity(), PinRequestHost {
    /** The pin request of the intent that started this screen, or null when it carried none. */
    @JvmField
    var pinRequest: LauncherApps.PinItemRequest? = null

    /** Where errors met while adding the item are logged. */
    @JvmField
    val lazyLocale: Lazy<ErrorReporter> = lazy { ErrorReporter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launcherApps = getSystemService(LauncherApps::class.java)
        pinRequest = launcherApps?.getPinItemRequest(intent)
        val request = pinRequest
        if (request == null || !request.isValid) {
            lazyLocale.value.logError(IllegalStateException("Pin request missing or invalid"))
            finish()
        }
    }

    /**
     * The icon of a shortcut to pin, badged for its user at the launcher's icon size (IconLoadCoroutine
     * loads it off the main thread); null when the shortcut has none.
     */
    fun loadIcon(item: ShortcutItem): Drawable? {
        val icon = item.getIcon(0) ?: return null
        val config = KoinContainer.get().koin.get<AppComponent>().getConfig()
        return DrawableUtils.loadResource(config, icon, item.info.userHandle, false, 4)
    }
}
