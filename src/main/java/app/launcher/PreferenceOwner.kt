package app.launcher

/**
 * Something whose state follows the remote config's values: [refresh] reads them again. As a
 * [PreferenceRefreshable] it goes into RemoteConfigImpl's listeners, which call it after each new set.
 */
interface PreferenceOwner : PreferenceRefreshable {
    fun refresh()

    override fun onSettingsRefreshed() {
        refresh()
    }
}
