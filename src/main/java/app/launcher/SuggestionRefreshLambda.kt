/*
 * Runs in a coroutine and hands the ResultStatus to the owner's hashSigner, which must be a
 * SuggestionHashSigner or the cast throws.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SuggestionRefreshLambda(private val owner: SecsRequiredMarker, private val widget: ResultStatus) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (owner.hashSigner as SuggestionHashSigner).send(widget)
    }
}
