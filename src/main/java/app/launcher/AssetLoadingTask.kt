package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads what the arcade game starts with off the main thread (StartGameAction runs it on the default dispatcher): the
 * best score so far ([ArcadeBestScore]), whose first read waits for the launcher's preferences to come from disk.
 */
class AssetLoadingTask(private val target: BounceTile, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> ArcadeBestScore {

    override suspend fun invoke(scope: CoroutineScope): ArcadeBestScore {
        val cache = ArcadeBestScore(target.preferences)
        // the first read loads the preferences file here, not on the main thread when the game ends
        cache.best
        return cache
    }
}
