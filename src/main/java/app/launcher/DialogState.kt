package app.launcher

/** A dialog's own state as its button actions change it: whether its check box is ticked. */
class DialogState {
    @JvmField
    var checked: Boolean = false
}
