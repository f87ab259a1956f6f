package app.launcher

/**
 * Asks for runtime permissions from the home screen (bound in the bindings to the controller that
 * shows the request); the calendar tile uses it before it reads the calendar.
 */
interface ActionHandler {
    /** Whether [permission] is granted, after asking the user for it when it was not. */
    suspend fun checkPermission(permission: String): Boolean
}
