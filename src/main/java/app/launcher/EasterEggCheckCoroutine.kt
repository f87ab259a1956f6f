package app.launcher

import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

private suspend fun checkEasterEgg(
    host: FabIconController,
    fab: FloatingActionButton,
    prefsHolder: PrefsHolder,
    palette: ColorPalette,
    threshold: Float,
) {
    val session = host.resource ?: withContext(Dispatchers.IO) { LoadSessionCoroutine(host) }
    host.resource = session
    val arcadeAllowed = (host.analytics as AnalyticsStore).get("disallow_arcade_game") != true
    val checked = FloatUtils.awaitResult(
        FabRotationAnimator(
            threshold, host.prefs, host.appLookup, session, prefsHolder,
            host.itemsProvider, palette, fab, arcadeAllowed
        )
    )
    if (checked) {
        check(arcadeAllowed)
        (host.launcher as ScrollController).events.send(EasterEggId.START_EASTER_EGG_2023)
    }
}

/**
 * The coin flip of the floating button (HomeViewState.onFabSwipe, through CoinFlipTask): the coin is tossed with the
 * swipe's [velocity] ([checkEasterEgg]); one that leaves the screen starts the arcade game.
 */
suspend fun flipCoin(
    host: FabIconController,
    fab: FloatingActionButton,
    look: PrefsHolder,
    palette: ColorPalette,
    velocity: Float,
) = checkEasterEgg(host, fab, look, palette, velocity)

/** Sends [event] to the home screen's event channel (the home activity handles it). */
private suspend fun MutableSharedFlow<EasterEggId>.send(event: EasterEggId) = emit(event)
