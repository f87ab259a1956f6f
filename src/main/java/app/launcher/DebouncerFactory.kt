package app.launcher

import android.os.Handler
import android.os.Looper

/** Makes [Debouncer]s that run their actions on the main thread. */
class DebouncerFactory(private val handler: Handler = Handler(Looper.getMainLooper())) {

    fun create(delayMillis: Long, action: () -> Unit): Debouncer = Debouncer(handler, delayMillis, action)
}
