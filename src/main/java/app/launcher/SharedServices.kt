package app.launcher

import kotlin.reflect.KClass

/**
 * The app's running services as ServiceLocator.shared hands them to code that is not made by the container
 * (UriHostResolver, the debug menu's link shortcut): [services] resolves a service by the key it is filed under.
 */
object SharedServices {
    @JvmStatic
    val services: RunningServices
        get() = RunningServices
}

/** The running container's services, each resolved by the class it is filed under. */
object RunningServices {
    /** The service filed under [type] in the running container (Koin's root scope). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> now(type: KClass<T>): T =
        KoinContainer.get().rootScope.resolve(null, ClassKeys.of(type.java), null) as T
}
