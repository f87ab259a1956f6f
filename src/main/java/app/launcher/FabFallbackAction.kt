package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * What the home screen's floating button does when it is tapped with no app set for its tap (HomeViewState.onFabClick;
 * it shows the "add" icon then): the dialog that tells where to choose what the button does, with the text of the
 * first commit's NiagaraConfigureAction. Shown through the app's dialog manager; [invoke] is handed the screen.
 */
object FabFallbackAction : (Any?) -> Unit {
    override fun invoke(host: Any?) {
        val koin = KoinContainer.get().koin
        val context = koin.get<Context>()
        koin.get<DialogHost>().show(
            context.getText(R.string.niagara_button_configure_title),
            context.getText(R.string.niagara_button_configure_summary)
        )
    }
}
