package app.launcher

/**
 * The "Disable" button of the media section's nearby-devices dialog (PreferenceDialogStep's last kind, shown
 * where audio devices are known; a suspend lambda given the dialog and the pressed view): closes the dialog
 * and stops the media section following audio devices, so its device rows go away. [kind] 1 is the only
 * kind built.
 */
class DisableDevicesAction(
    private val presenter: BluetoothMediaPresenter,
    continuation: Continuation2?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(dialog: Any?, view: Any?) {
        (dialog as? BasePresenter)?.dismiss()
        presenter.unregisterDeviceReceiver()
        presenter.hasMediaAccess = false
        presenter.updateMediaActive()
    }
}
