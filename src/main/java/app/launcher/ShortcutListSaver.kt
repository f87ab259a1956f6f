/*
 * Saves shortcuts through the wrapped database, rethrowing SQL failures as PrException code 1.
 */
package app.launcher

import android.database.SQLException

import dralalio.launcher.util.exception.PrException

internal suspend fun DatabaseWrapper.save(list: List<@JvmSuppressWildcards MainShortcut>) {
    try {
        database.save(list)
    } catch (e: SQLException) {
        throw PrException(1, e)
    }
}
