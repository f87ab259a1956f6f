package app.launcher

import android.content.Context

/**
 * A search row with a hint of why it is there ([priority]: open hotkey, frequently searched, recently installed,
 * or none), under the names the Sesame suggestions (suggestionSearch) and ThemeColorLambda kind 8 give its parts:
 * the first commit's ShortcutResult, of a found item ([action]) in a row's context ([over]).
 */
class SearchHintItem(
    @JvmField val over: Context,
    @JvmField val action: IconRequest,
    @JvmField val priority: ShortcutPriority,
) : ShortcutResult(over, action, priority)
