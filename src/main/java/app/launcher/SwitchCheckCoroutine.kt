package app.launcher

import android.view.View
import dralalio.launcher.R
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Turns the switch inside [view] on after a short pause. */
class SwitchCheckCoroutine(
  private val view: View,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    delay(800L)
    view.findViewById<SwitchMaterial>(R.id.compound_button)!!.isChecked = true
  }
}
