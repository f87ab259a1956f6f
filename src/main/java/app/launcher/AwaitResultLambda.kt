package app.launcher

suspend fun awaitResult(eh: ErrorHandler) {
    eh.notificationController.openNotificationSettings()
}
