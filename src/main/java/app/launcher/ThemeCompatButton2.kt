package app.launcher

/**
 * A themed button whose settings container, while it has one, holds a resource that is released a
 * short time after the button is done with it (releaseAfterDelay). The implementations stand behind it.
 */
interface ThemeCompatButton2 {
    val settingsContainer: SettingsContainer?

    /** The container of the button's settings and of the resource they hold. */
    interface SettingsContainer {
        val resource: Releasable
    }
}
