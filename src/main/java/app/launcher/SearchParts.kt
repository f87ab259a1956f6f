package app.launcher

/**
 * The search components' view of where the lists' rows start (AppDependencies2.layoutStore): below the search
 * toolbar's place ([toolbar]), the room SuggestionLoader's padding row keeps clear.
 */
class LayoutStore(@JvmField val toolbar: ToolbarMetrics) {
    /** The height of the room above the first row, in pixels. */
    val topPadding: Int
        get() = toolbar.toolbarTop + toolbar.toolbarHeight
}

/** The search components' way to show a dialog or sheet (AppDependencies2.dialogHelper): the dialog manager. */
class DialogHelper(@JvmField val host: DialogHost) {
    fun show(dialog: Any) = DialogUtils.show(host, dialog)
}
