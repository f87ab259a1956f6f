package app.launcher

/**
 * A list page whose toolbar action a tap hands on (ClickActionListener kind 0): the settings pages
 * (BaseSettingsFragment), which open what their action names.
 */
interface SectionController {
    /** The page's toolbar action was pressed: whether the page took it. */
    fun handleClick(): Boolean
}
