package app.launcher

/** Told when the user checks or unchecks an app row of a selection screen; [selectionState] is the row's group. */
interface AppSelectionListener {
    fun setSelected(packageName: IconRequest, selected: Boolean, selectionState: SelectionState)
}
