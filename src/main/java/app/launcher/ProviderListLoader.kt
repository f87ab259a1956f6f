package app.launcher

import kotlin.coroutines.Continuation

/**
 * The widget store as SyncItemsLambda saves the resize dialog's widget stack through it (Scope2, the dialog's
 * host): each widget of [list] is changed with [reducer] and saved, in the coroutine of [continuation] (the saved
 * widgets, or COROUTINE_SUSPENDED while the save runs); [reducer] takes each widget and its saved state.
 */
interface ProviderListLoader {
    fun fetchProviderList(list: Any?, reducer: Function2<*, *, *>, continuation: Continuation<Any?>): Any?
}
