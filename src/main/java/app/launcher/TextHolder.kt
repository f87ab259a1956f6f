package app.launcher

/** A text value handed from a picker to whoever applies it (see updateString); the look settings get one. */
interface TextHolder {
    val text: Any?
}
