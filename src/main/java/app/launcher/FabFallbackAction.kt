package app.launcher

/**
 * What the home screen's floating button does when it is tapped with no app set for its tap (HomeViewState.onFabClick;
 * it shows the "add" icon then): the first commit's NiagaraConfigureAction dialog, which tells that a long press on the
 * button chooses the app (FabOptionsListener). Shown through the app's dialog manager; [invoke] is handed the screen.
 */
object FabFallbackAction : (Any?) -> Unit {
    override fun invoke(host: Any?) {
        KoinContainer.get().koin.get<DialogHost>().show(NiagaraConfigureAction.INSTANCE)
    }
}
