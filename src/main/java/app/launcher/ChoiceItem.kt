package app.launcher

import android.content.Context
import androidx.annotation.StringRes

/**
 * A line of text at the head of a list of apps or choices: a hint, a note or a closing message. Its
 * [title] is [text] when given, else the string [titleRes]; [summary] is the string [summaryRes], if any.
 */
class ChoiceItem(
    context: Context,
    @StringRes titleRes: Int = 0,
    @StringRes summaryRes: Int = 0,
    text: CharSequence? = null,
) {
    val title: CharSequence? = text ?: if (titleRes != 0) context.getText(titleRes) else null
    val summary: CharSequence? = if (summaryRes != 0) context.getText(summaryRes) else null

    /** The form Java callers use: bit 8 of [defaults] leaves [text] at its default (none). */
    constructor(context: Context, titleRes: Int, summaryRes: Int, text: CharSequence?, defaults: Int) :
        this(context, titleRes, summaryRes, if (defaults and 8 != 0) null else text)

    override fun equals(other: Any?): Boolean =
        other is ChoiceItem && other.title?.toString() == title?.toString() && other.summary?.toString() == summary?.toString()

    override fun hashCode(): Int = 31 * (title?.toString()?.hashCode() ?: 0) + (summary?.toString()?.hashCode() ?: 0)

    override fun toString(): String = "ChoiceItem(title=$title, summary=$summary)"
}
