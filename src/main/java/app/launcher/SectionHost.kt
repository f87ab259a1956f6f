package app.launcher

/**
 * A home section's source of rows (the music section): the items it shows rows for now ([getDevices]),
 * the row of one of them ([findDeviceItem], null when the section shows no row for it) and what it does
 * when a feed it reads changes ([onDeviceRemoved]).
 */
interface SectionHost {
    fun getDevices(): Collection<*>

    fun findDeviceItem(request: IconRequest): BaseItemView?

    fun onDeviceRemoved(change: ChangeEvent)
}
