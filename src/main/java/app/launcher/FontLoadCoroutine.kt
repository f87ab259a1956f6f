/*
 * After a 300 ms delay, applies a font change event to the FontManager. A type change switches the
 * stored type and refreshes the font. A file change either applies the loaded typeface or hands
 * off to a FontInstallTask.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun loadFont(event: FontChange, fontManager: FontManager, importer: FontImporter) {
    delay(300L)

    when (event) {
        is FontTypeChange -> {
            val newFontType = event.fontType
            // An unchanged type makes require throw IllegalArgumentException, so nothing is set,
            // logged or refreshed.
            require(fontManager.fontType != newFontType)

            fontManager.fontType = newFontType
            if (newFontType == 0 || newFontType == 2)
                fontManager.eventBus.logEvent("font_changed")

            fontManager.refreshFont()
        }
        is FontFileChange -> {
            val typeface = FontManager.loadTypeface(event.file)

            if ((fontManager.premiumChecker as FeatureFlags).isPremium() && typeface != null) {
                fontManager.applyTypeface(event.file, typeface)
            } else {
                // Runs when the premium check fails or loadTypeface returned null.
                importer.manager.runTask(FontInstallTask(importer.context, importer, 0))
            }
        }
    }
}
