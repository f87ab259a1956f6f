/*
 * Removes the stored forced locale after all app properties are collected, then, only when
 * advanced usage is off, updates the onboarding flags.
 */
package app.launcher

import androidx.core.content.edit

class ClearForcedLocale(
    private val settingsStore: MigrationManager,
) {
    suspend operator fun invoke() {
        // Must finish before the edit below, so the removal happens after collection.
        settingsStore.collect(MigrationCallback.APP_ALL_PROPERTIES)
        settingsStore.prefs.edit {
            remove("dralalio.launcher.key.FORCED_LOCALE")
        }
        val usageAnalytics = KoinContainer.get().koin.get<UsageAnalyticsController>()
        if (!usageAnalytics.isAdvancedUsageEnabled) {
            val tipsManager = KoinContainer.get().koin.get<OnboardingController2>()
            // Passes false with bit 11 as the flag mask.
            tipsManager.updateFlags(false, 1L shl 11)
        }
    }
}
