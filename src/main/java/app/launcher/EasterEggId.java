package app.launcher;

/**
 * The one-off events the home screen's event channel carries to HomeActivity; the activity handles
 * them by ordinal, in this order.
 */
public enum EasterEggId {
    /** Jump the app list to its top. */
    SCROLL_TO_TOP,
    /** Scroll the app list smoothly to its top. */
    SMOOTH_SCROLL_TO_TOP,
    /** Redraw the app list. */
    REFRESH_LIST,
    /** Stop a drag of the alphabet scrollbar. */
    ALPHABET_SCROLL_CANCEL,
    /** Scroll to the item whose info the scroll controller holds. */
    SCROLL_TO_ITEM_INFO,
    /** Keep the list's parents from taking its touch events. */
    DISALLOW_INTERCEPT_TOUCH,
    /** Let the list's parents take its touch events again. */
    ALLOW_INTERCEPT_TOUCH,
    /** Leave search mode. */
    EXIT_SEARCH_MODE,
    /** Enter search mode. */
    ENTER_SEARCH_MODE,
    /** Refresh the list and show the keyboard for the toolbar's search field. */
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    /** Start the 2023 easter egg (the bouncing tile). */
    START_EASTER_EGG_2023
}
