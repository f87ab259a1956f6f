package app.launcher

/** The error reporting ([LocaleService]) as the purchase screen uses it. */
interface LocaleServiceImpl : LocaleService {
    /** Reports [e] and shows the user [message]. */
    fun handleException(e: Throwable, message: String)
}
