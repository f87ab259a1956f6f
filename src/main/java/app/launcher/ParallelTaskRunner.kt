/*
 * Collects one flow from the shared array into the shared channel. The last runner to finish
 * closes the channel.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class ParallelTaskRunner(private val tasks: Array<Flow<Any?>>, private val index: Int, private val remaining: AtomicInteger, private val callback: SendChannel<Any?>) {
	suspend fun run() {
		try {
			val task = tasks[index]
			val request = TaskRequest(callback, index)
			
			task.collect(request)
		} finally {
			// Running in finally makes failures and cancellations count too. For example, with
			// remaining at 3, only the third runner's decrement reaches 0 and closes the channel.
			if (remaining.decrementAndGet() == 0) {
				callback.close(null)
			}
		}
	}
}
