package dralalio.launcher.widget

/**
 * Adding an app widget failed: no widget host, no id to allocate, binding or configuring refused.
 * The three-argument form takes a mask of the arguments left to their defaults (1: message, 2: cause).
 */
open class WidgetCreationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    constructor(defaults: Int, message: String?, cause: Throwable?) :
        this(if (defaults and 1 != 0) null else message, if (defaults and 2 != 0) null else cause)
}
