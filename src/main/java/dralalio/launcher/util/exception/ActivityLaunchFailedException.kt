package dralalio.launcher.util.exception

/**
 * An activity that the launcher was asked to start could not be started (no activity handles the
 * intent, or the system refused it); [cause] is the system's error. Callers fall back to another
 * way (a store page, a settings screen) or ignore the failed launch.
 */
class ActivityLaunchFailedException(cause: Throwable?) :
    Exception("The activity could not be launched", cause) {

    constructor() : this(null)
}
