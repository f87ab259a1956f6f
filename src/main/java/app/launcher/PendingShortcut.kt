package app.launcher

/**
 * A shortcut the user picked that is still to be made (CreateShortcutTask): its [request], one that
 * ItemRepositoryImpl.resolveShortcutItem makes a shortcut item of (a shortcut item already made, a Sesame
 * shortcut, or an app's shortcut config activity).
 */
class PendingShortcut(@JvmField val request: IconRequest)
