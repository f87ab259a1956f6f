package app.launcher

import kotlinx.coroutines.channels.Channel

/**
 * The arcade game's events as its view's frame loop sends them (a wall bounce, the end of the game):
 * the running game takes them in the order they came. Sending never blocks the frame.
 */
class GameEventSink {
    private val channel = Channel<Any>(Channel.UNLIMITED)

    fun send(event: Any) {
        channel.trySend(event)
    }

    suspend fun receive(): Any = channel.receive()
}

/** The ball bounced off a side wall. */
object WallBounceEvent

/** The ball left the screen: the game is over. */
object GameOverEvent

/** What happened in the arcade game, as StartGameAction names it (its sound: [GameEventTask]). */
typealias GameEvent = BounceMode
