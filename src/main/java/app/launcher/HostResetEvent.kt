package app.launcher

/** The event StateMutex.forEachReversed hands to each widget host listener: the host was reset. */
enum class HostResetEvent : Function1<Any?, Unit> {
    RESET;

    override fun invoke(listener: Any?) {
        (listener as WidgetHostCallbacks).onHostReset()
    }
}
