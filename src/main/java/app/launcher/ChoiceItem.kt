package app.launcher

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

/**
 * A line of text at the head of a list of apps or choices: a hint, a note or a closing message, shown as the list's
 * headline row (view type 60, HeadlineTileViewHolder). Its [title] is [text] when given, else the string [titleRes];
 * [summary] is the string [summaryRes], if any.
 */
class ChoiceItem(
    context: Context,
    @StringRes titleRes: Int = 0,
    @StringRes summaryRes: Int = 0,
    text: CharSequence? = null,
) : AlarmIcon(60) {
    val title: CharSequence? = text ?: if (titleRes != 0) context.getText(titleRes) else null
    val summary: CharSequence? = if (summaryRes != 0) context.getText(summaryRes) else null

    /** The form Java callers use: bit 8 of [defaults] leaves [text] at its default (none). */
    constructor(context: Context, titleRes: Int, summaryRes: Int, text: CharSequence?, defaults: Int) :
        this(context, titleRes, summaryRes, if (defaults and 8 != 0) null else text)

    override fun isAttached(holder: TileViewHolder) {
        val headline = holder as HeadlineTileViewHolder
        headline.headerView.text = title
        headline.contentView.text = summary
        headline.contentView.visibility = if (summary == null) View.GONE else View.VISIBLE
    }

    override fun toString(): String = "ChoiceItem(title=$title, summary=$summary)"
}
