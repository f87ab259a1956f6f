package app.launcher

/** A selection dialog built on a [DialogBuilder] whose options stand for values of type [T]. */
interface SelectionPicker<T> : (DialogBuilder<Any?>) -> Unit

/**
 * Shows [picker]'s dialog through the dialog manager and suspends until it closes; returns the values
 * picked (none when it was cancelled).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DialogHost.selectItems(picker: SelectionPicker<T>): Collection<T> =
    (this as DialogManager).awaitSelection(picker) as Collection<T>
