package app.launcher

/** Where an icon renderer gets its colors from; the colors may only be known once something has loaded. */
interface TintSource<T> {
    suspend fun awaitTint(): T

    /**
     * The colours for one icon: [icon] is the suspending loader of the item's own icon (see
     * [IconSource.generate]). A source whose colours are fixed ignores it and returns [awaitTint].
     */
    suspend fun load(icon: SuspendFunction1?): T = awaitTint()
}
