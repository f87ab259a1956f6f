package dralalio.launcher.icon.icon_pack

import android.os.Bundle
import android.widget.Toast
import app.launcher.ActivityHost
import app.launcher.DialogManager
import app.launcher.IconPackHost
import app.launcher.ServiceLocator
import app.launcher.applyIconPackAndFinish
import dralalio.launcher.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext

/**
 * The screen an icon-pack app opens to make the launcher use its pack: it asks the user to confirm,
 * applies the pack and closes. The pack is the one named in the intent, else the calling app. As a
 * launcher activity (ActivityHost) it shows the dialog manager's dialogs while the home screen is stopped behind it.
 */
class ApplyIconPackActivity : ActivityHost() {
    private val scope = MainScope()

    /** The launcher's icon-pack services. */
    val appContainer: ServiceLocator by lazy { GlobalContext.get().get<ServiceLocator>() }

    /** What the icon-pack dialogs open things from: the launcher's screens, which bring the home screen up. */
    val syncScope: IconPackHost
        get() = getAppRegistry()

    /** The dialog manager that shows the confirmation over this screen (this activity observes its dialogs). */
    fun getDialogOwner(): DialogManager = getDialogManager() as DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME) ?: callingPackage
        if (packageName == null) {
            Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        scope.applyIconPackAndFinish(this, packageName)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** The pack was applied: tell the user, and the app that asked. */
    fun onIconPackApplied() {
        Toast.makeText(this, getString(R.string.icon_pack_applied), Toast.LENGTH_SHORT).show()
        setResult(RESULT_OK)
    }

    companion object {
        const val EXTRA_PACKAGE_NAME = "dralalio.launcher.extra.ICON_PACK_PACKAGE_NAME"
    }
}
