package app.launcher

/**
 * A home section's source of rows (the music section): the items it shows rows for now ([getDevices]),
 * the row of one of them ([findDeviceItem], null when the section shows no row for it) and what it does
 * when a feed it reads changes ([onDeviceRemoved]). It is one of the home screen's row providers
 * (HsiProvider): its items are the apps it gives rows.
 */
interface SectionHost : HsiProvider {
    fun getDevices(): Collection<*>

    fun findDeviceItem(request: IconRequest): BaseItemView?

    fun onDeviceRemoved(change: ChangeEvent)

    override fun apps(): List<IconRequest> = getDevices().filterIsInstance<IconRequest>()

    override fun createHsi(app: IconRequest): AppHsi? = findDeviceItem(app)

    override fun onGroupChanged(group: ChangeEvent) = onDeviceRemoved(group)

    /** The section reads its items live ([getDevices]), so installed-app changes leave nothing to read again. */
    override fun onAppsChanged(apps: Set<*>, removedApps: Set<*>, changedApps: Set<*>) {
    }
}
