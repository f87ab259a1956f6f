package app.launcher;

/** Why a shortcut is shown among the search results, which decides its hint and place. */
public enum ShortcutPriority {
    SE_HI_NONE,
    SE_HI_OPEN_HOTKEY,
    SE_HI_FREQUENTLY_SEARCHED,
    SE_HI_RECENTLY_INSTALLED
}
