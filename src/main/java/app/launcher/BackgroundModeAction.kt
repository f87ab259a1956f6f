package app.launcher

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The look screen's "background color mode" row: a tap asks for the dark background mode (and whether
 * dark means black) in the theme's choice dialog and applies what is chosen; the screen's row follows
 * the preference it writes.
 */
class BackgroundModeAction(
    @JvmField val host: ActivityHost,
    @JvmField val screen: LookPreferenceScreen,
) : ItemClickListener {
    override fun performAction(view: IconItemViewHolder) {
        host.lifecycleScope.launch {
            screen.themeHelper.applyBackgroundMode(host)
        }
    }
}
