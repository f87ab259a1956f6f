package app.launcher

import android.content.Context

/**
 * The purchase screen's quotations card: the quotes ([items]) that the card shows one after another, and
 * the context whose (English) resources give each quote's text, to tell whether the shown text is a
 * translation. Open: the list's view holders get it as one of their items.
 */
open class PhraseHolder(val context: Context, val items: List<Phrase>) {
    val phrases: List<Phrase>
        get() = items
}
