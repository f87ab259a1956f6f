package app.launcher

import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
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
            host.itemsProvider, palette, fab, null, arcadeAllowed
        )
    )
    if (checked) {
        check(arcadeAllowed)
        (host.launcher as ActivityLauncher).events.send(EasterEggId.START_EASTER_EGG_2023)
    }
}
