package app.launcher

import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.delay

// Sets the switch to the given state after a short pause.
internal suspend fun DelayedSwitchContinuation(
	switchView: SwitchMaterial,
	checked: Boolean
) {
	delay(800L)
	switchView.isChecked = checked
}
