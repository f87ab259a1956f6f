/*
 * Reads category string entries from the package resources on the IO dispatcher, then builds the
 * user list from them, the context and the label provider.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserListLoader {
    suspend fun loadUsers(
        context: Context,
        source: PackageResources,
        labelProvider: Fetcher,
    ): UserList {
        val entries = withContext(Dispatchers.IO) { CategoryLoader(source, null).invokeSuspend(Unit) as List<String> }
        return UserList(context, source, labelProvider, entries)
    }
}
