package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the theme colour a swatch of the theme colour page picked ([selection]; 0: follow the
 * wallpaper): it is kept in the picker's preferences, which the theme manager follows, so the launcher
 * takes it on at once.
 */
class ApplyThemeColorTask(
    private val builder: PreferenceScreenBuilder,
    private val settings: ThemeColorPicker,
    private val selection: IntHolder,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form ThemeColorLambda builds: its completion is the task's own. */
    constructor(builder: PreferenceScreenBuilder, settings: ThemeColorPicker, selection: IntHolder, completion: Continuation<*>?) :
        this(builder, settings, selection)

    suspend fun run() {
        val color = selection.value
        withContext(Dispatchers.IO) {
            settings.preferences.edit().putInt(ThemeColorPicker.KEY_THEME_COLOR_OVERRIDE, color).commit()
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
