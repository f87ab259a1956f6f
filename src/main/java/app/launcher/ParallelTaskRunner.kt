package app.launcher

import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(private val tasks: Array<ValueResolver>, private val index: Int, private val remaining: AtomicInteger, private val callback: TaskCallback) {
	suspend fun run() {
		try {
			val task = tasks[index]
			val request = TaskRequest(callback, index)
			
			task.resolve(request)
		} finally {
			if (remaining.decrementAndGet() == 0) {
				callback.invoke(null)
			}
		}
	}
}
