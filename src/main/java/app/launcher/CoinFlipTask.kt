package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The floating button's coin flip (HomeViewState.onFabSwipe, the button showing the Niagara coin): EasterEggCheckCoroutine's
 * [flipCoin] tosses the coin with the swipe's velocity (FabRotationAnimator) and plays its sound.
 */
class CoinFlipTask(
    private val controller: FabIconController,
    private val button: FloatingActionButton,
    private val icon: FabIcon,
    private val palette: ColorPalette,
    private val velocity: Float,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flipCoin(controller, button, icon, palette, velocity)
    }
}
