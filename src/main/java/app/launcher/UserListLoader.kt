package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserListLoader {
    suspend fun loadUsers(
        context: Context,
        source: UserSource,
        labelProvider: LabelProvider,
    ): UserList {
        val entries = withContext(Dispatchers.IO, CategoryLoader(source, null))
        return UserList(context, source, labelProvider, entries)
    }
}
