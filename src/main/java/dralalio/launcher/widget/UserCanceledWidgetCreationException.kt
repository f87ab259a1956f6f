package dralalio.launcher.widget

/**
 * Adding an app widget stopped because the user backed out: declined binding the widget or left its
 * configuration screen. Callers drop the creation without reporting an error.
 * The form with [defaults] takes a mask of the arguments left to their defaults (1: message, 2: cause).
 */
class UserCanceledWidgetCreationException(message: String? = null, cause: Throwable? = null) :
    WidgetCreationException(message, cause) {
    constructor(defaults: Int, message: String? = null, cause: Throwable? = null) :
        this(if (defaults and 1 != 0) null else message, if (defaults and 2 != 0) null else cause)
}
