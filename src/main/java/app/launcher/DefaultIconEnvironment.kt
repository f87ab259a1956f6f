package app.launcher

/** The environment icons are drawn in: it hands out the middleware (a [DrawableMiddleware]) that finishes each icon. */
interface DefaultIconEnvironment {
    fun iconMiddleware(): Any
}
