package app.launcher

class ShortcutItemRemover(
    val owner: IconPackApplier,
    val item: IconRequest
) {
    /**
     * Casts the owner and its repository to other types, then resets the item's icon with a null
     * second argument.
     */
    suspend fun removeItem() {
        ((owner as ServiceLocator).appsRepository as CustomIconResetter).resetIcon(item, null)
    }
}
