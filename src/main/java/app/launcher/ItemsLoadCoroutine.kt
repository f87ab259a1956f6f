package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoadCoroutine(private val presenter: FeedRepository)
{
    suspend operator fun CoroutineScope.invoke()
    {
        withContext(Dispatchers.IO, TransactionRunner(presenter, null))
    }
}
