package app.launcher;

/**
 * The kinds of rows in an item's options sheet (app, shortcut, widget and launcher-button options)
 * and of the tips the launcher shows; a row's kind tells the sheet what a click on it does. The sheet
 * orders its rows by this order and its click handler and option builder switch on the ordinals
 * (TipTypeMapping is the click handler's map of them), so the order is the sheet's: the expanded rows
 * (EXPANDED_DIVIDER to BLACKLIST_ADD_ADVANCED, ordinals 35 to 38) are those kept behind MORE.
 */
public enum TipType {
    CALENDAR_LAUNCH_TIP,
    INSTALL,
    EDIT_POP_UP_PROMINENT,
    EDIT_PARENT_POP_UP,
    SUGGESTIONS_REMOVE,
    SUGGESTIONS_ADD,
    BLACKLIST_REMOVE,
    FAVORITES_ADD,
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES,
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
    FAVORITES_EDIT,
    FAVORITES_ADD_FROM_BLACKLIST,
    APP_INFO,
    USAGE_STATS,
    ADD_TO_CATEGORY,
    BLACKLIST_ADD,
    NO_UNINSTALL,
    UNINSTALL,
    REMOVE_UNINSTALLED,
    MEDIA,
    EDIT_ICON_OR_NAME_PROMINENT,
    WIDGET_MOVE_AND_RESIZE,
    WIDGET_RESIZE,
    WIDGET_EDIT,
    WIDGET_REPLACE_CLOCK,
    WIDGET_TWO_COLUMNS,
    WIDGET_FILL_SCREEN,
    WIDGET_ADD,
    WIDGET_REMOVE,
    SHORTCUT_REMOVE_FROM_APP_LIST,
    SHORTCUT_REMOVE_FROM_FEEDS,
    NIAGARA_BUTTON_TAP_ACTION,
    NIAGARA_BUTTON_SWIPE_UP_ACTION,
    NIAGARA_BUTTON_ICON_TYPE,
    MORE,
    EXPANDED_DIVIDER,
    EDIT_POP_UP_EXPANDED,
    EDIT_ICON_OR_NAME,
    BLACKLIST_ADD_ADVANCED,
    LAUNCHER_DIVIDER,
    LAUNCHER_SETTINGS,
    LAUNCHER_PRO_SCREEN,
    NEW_UPDATE_AVAILABLE
}
