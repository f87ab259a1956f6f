package app.launcher

/** One row of the "add to category" app dialog: the app, its resolved icon and the entries built from icon and thumbnail. */
data class DialogItem(
    val app: Any,
    val icon: Any,
    val entries: Any?,
)
