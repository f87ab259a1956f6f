package app.launcher

/**
 * The style of the dialogs a [DialogManager] shows, as applyDialogStyle reads it: [titleStyle] sets their titles'
 * typeface (null where no font is set up), [visible] tells whether a dialog is on screen now.
 */
class DialogStyleModel(
    @JvmField val titleStyle: DialogTitleStyle?,
    @JvmField val visible: Boolean,
)
