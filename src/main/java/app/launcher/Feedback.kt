package app.launcher

/**
 * A text dialog's request: [title] over [message]. [style] picks the dialog's look
 * (2: a plain message with a copy action, as the diagnostics use it).
 */
class Feedback(
    @JvmField val title: CharSequence?,
    @JvmField val style: Int,
    @JvmField val message: CharSequence,
) {
    override fun toString(): String = if (title == null) message.toString() else "$title\n$message"
}
