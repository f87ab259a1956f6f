/*
 * After a 300 ms pause, sets font type 3 on banner and refreshes it.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedHide(banner: FontManager) {
    delay(300)
    banner.setFontType(3)
    banner.refreshFont()
}
