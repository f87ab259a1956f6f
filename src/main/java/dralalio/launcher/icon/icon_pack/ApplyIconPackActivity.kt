package dralalio.launcher.icon.icon_pack

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.launcher.DialogManager
import app.launcher.IconPackHost
import app.launcher.LauncherItem
import app.launcher.LoadedIconPack
import app.launcher.ServiceLocator
import app.launcher.applyIconPackAndFinish
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext

/**
 * The screen an icon-pack app opens to make the launcher use its pack: it asks the user to confirm,
 * applies the pack and closes. The pack is the one named in the intent, else the calling app.
 */
class ApplyIconPackActivity : Activity(), IconPackHost {
    private val scope = MainScope()

    /** The launcher's icon-pack services. */
    val appContainer: ServiceLocator by lazy { GlobalContext.get().get<ServiceLocator>() }

    /** What the icon-pack dialogs open things from: the launcher's home screen, since this screen closes. */
    val syncScope: IconPackHost
        get() = this

    /** The dialog manager that shows the confirmation over this screen. */
    fun getDialogOwner(): DialogManager = appContainer.dialogManager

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

    override fun showIconPicker(iconPack: LoadedIconPack, item: LauncherItem) {
        openHome()
    }

    override fun openScreen(screen: Any?) {
        openHome()
    }

    /** The icon picker and the custom-icon screens live on the home screen: go there. */
    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val EXTRA_PACKAGE_NAME = "dralalio.launcher.extra.ICON_PACK_PACKAGE_NAME"
    }
}
