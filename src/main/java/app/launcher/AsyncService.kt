package app.launcher

/**
 * The names ServiceLookupTask (the "snoozed" secret command of [ModelHost]) reaches the container and its
 * service under: ServiceLocator.getInstance() is the dependency container ([KoinContainer]), its mServices
 * the root scope; the service it resolves (AsyncService) is the [NotificationController], whose executable
 * step (mAsyncExecutable.execute()) lists the snoozed notifications in a dialog; the command's provider
 * (ServiceComponent) is the [ModelHost] that launches it.
 */
typealias AsyncService = NotificationController

typealias ServiceComponent = ModelHost

fun ServiceLocator.Companion.getInstance(): KoinScope = KoinContainer.get()

val KoinScope.mServices: ComponentScope
    get() = rootScope

val NotificationController.mAsyncExecutable: NotificationController
    get() = this

suspend fun NotificationController.execute() = showSnoozedNotifications()
