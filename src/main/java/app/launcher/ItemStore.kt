package app.launcher

import kotlinx.coroutines.flow.Flow

/** Holds the last collected items and the flow they are resolved from. */
interface ItemStore {
    var items: List<Any?>

    fun resolver(): Flow<Any?>
}
