/*
 * Holds a resource id and mode, and invoking it passes the id to one of two binding calls.
 */
package app.launcher

import android.view.View

internal class IconLoadCoroutine2(
  val binding: EmailLinkSignInHandler,
  val selectedResId: Int,
  val mode: Int,
) {

  suspend operator fun invoke(sheet: DialogHolder, v: View) {
    // Only mode 0 calls showNotification, and every other value, negatives included, calls
    // maybeNotify.
    when (mode) {
      0 -> binding.showNotification(selectedResId)
      else -> binding.maybeNotify(selectedResId)
    }
  }
}
