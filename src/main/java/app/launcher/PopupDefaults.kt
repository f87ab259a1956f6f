package app.launcher

/** What an item's popup (SesameAboutDefaults) holds when the item gives nothing of its own. */
object PopupDefaults {
    /** The live items of an item that loads none (any item but a [LiveWidget]). */
    @JvmField
    val items: List<IconRequest> = emptyList()
}
