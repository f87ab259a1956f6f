package app.launcher

import android.content.Context

/**
 * A search result shown with a hint of why it is there ([priority]: open hotkey, frequently searched,
 * recently installed, or none): the Sesame suggestions (suggestionSearch) and the rows ThemeColorLambda
 * kind 8 makes, each for a found item ([action]) in a row's context and priority. The first commit's
 * ShortcutResult takes the same three arguments; when it comes into the build, join the two.
 */
class SearchHintItem(
    @JvmField val over: Context,
    @JvmField val action: IconRequest,
    @JvmField val priority: ShortcutPriority,
)
