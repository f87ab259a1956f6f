package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether a page that takes the whole screen (the icon search page) is shown expanded now. */
class ExpandedState {
    private val state = MutableStateFlow(false)

    val value: StateFlow<Boolean>
        get() = state

    fun update(expanded: Boolean) {
        state.value = expanded
    }
}
