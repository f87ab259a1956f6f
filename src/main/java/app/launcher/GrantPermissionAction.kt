package app.launcher

/**
 * The "Grant permission" button of the media section's nearby-devices dialog (PreferenceDialogStep's last
 * kind; a suspend lambda given the dialog and the pressed view): closes the dialog, asks for the
 * BLUETOOTH_CONNECT permission through [presenter], and once it is held opens the media section as the
 * section's permission prompt does ([persist] as that prompt passes it). [kind] 1 is the only kind built.
 */
class GrantPermissionAction(
    private val presenter: BluetoothMediaPresenter,
    private val persist: Boolean,
    continuation: Continuation2?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(dialog: Any?, view: Any?) {
        (dialog as? BasePresenter)?.dismiss()
        if (presenter.requestBluetoothPermission()) {
            BluetoothMediaPresenter.NavigationHelper.bluetoothMediaWithState(presenter, persist)
        }
    }
}
