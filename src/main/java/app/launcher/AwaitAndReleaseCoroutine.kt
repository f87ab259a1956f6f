package app.launcher

public suspend fun ItemListLoader.awaitAndRelease(config: BatchedNotificationController) {
    // Kotlin automatically pauses the function until this completes
    loadItems()

    // Once loadItems finishes, this line is executed in order
    DialogUtils.release(config.statusSource, this)
}
