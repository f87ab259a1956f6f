package app.launcher;

/**
 * Why an app or shortcut is shown among the search results, which gives its row's hint (ShortcutResult.buildHint):
 * none, the one the keyboard's search key opens, a hidden app, a recent install, the last result, a frequent search.
 */
public enum ShortcutPriority {
    SE_HI_NONE,
    SE_HI_OPEN_HOTKEY,
    SE_HI_HIDDEN,
    SE_HI_RECENTLY_INSTALLED,
    SE_HI_LAST_RESULT,
    SE_HI_FREQUENTLY_SEARCHED
}
