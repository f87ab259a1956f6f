package app.launcher

/** Receives the items of a collection one by one. */
fun interface ItemEmitter {
    suspend fun emit(item: Any?)
}
