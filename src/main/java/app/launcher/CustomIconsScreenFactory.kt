package app.launcher

/** Makes the screen that lists the custom icons. */
interface CustomIconsScreenFactory {
    fun create(serviceLocator: ServiceLocator): Any?
}
