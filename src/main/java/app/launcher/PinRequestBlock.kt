package app.launcher

/**
 * Run on Main before [ShortcutPinContinuation] pins [shortcut]: answers whether to pin it, that is whether the
 * shortcut API is ready (as ShortcutInitializer asks it) and the shortcut is not pinned yet.
 */
internal class PinRequestBlock(
    private val pinner: ItemRepositoryImpl,
    private val shortcut: IconRequest,
    private val completion: Any?,
) {
    fun invoke(): Boolean = pinner.isShortcutApiReady() && !shortcut.isPinned()
}

/** Pins [item] (a shortcut: an ActivityIconTarget); a failed shortcut operation is thrown to the caller. */
internal suspend fun ItemRepositoryImpl.pinShortcut(item: FeatureAware) {
    changePinnedState(item as ActivityIconTarget, true)
}
