package app.launcher

class ShortcutItemRemover(
    val owner: IconPackApplier,
    val item: IconRequest
) {
    suspend fun removeItem() {
        owner.packRepository.resetIcon(item, null)
    }
}
