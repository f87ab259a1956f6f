package app.launcher

/** The dialog in which the user chooses an icon pack for one item; the preview dialog goes back to it. */
interface IconPackChooserDialog {
    /** Shows the chooser again, as when the user goes back from the preview. */
    fun reopen()
}
