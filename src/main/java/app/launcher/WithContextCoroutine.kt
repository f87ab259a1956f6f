/*
 * Runs a DrawableFetchContinuation built from the resolver, query and delegate on Dispatchers.IO
 * and returns its result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithContextCoroutine(
    private val repository: IconResolver,
    private val query: String,
    private val delegate: SuspendFunction1,
){
    suspend fun run(): Any?{
        return withContext(Dispatchers.IO, DrawableFetchContinuation(repository, query, delegate))
    }


}
