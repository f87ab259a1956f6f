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

/**
 * The suspend block AutocorrectSwitchBinder launches in its sheet's scope: after the pause of the function above,
 * [switchView] shows [checked]. The completion argument of the first commit's call is the block's start, which
 * launch gives; it is taken and not kept.
 */
class DelayedSwitchContinuation(
	private val switchView: SwitchMaterial,
	private val checked: Boolean,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		DelayedSwitchContinuation(switchView, checked)
	}
}
