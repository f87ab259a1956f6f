package app.launcher

import android.content.SharedPreferences

/** The icon assistant's Pro feature, as the icon assistant switch (IconAssistantToggle) asks for it. */
typealias ResolveMode = PremiumFeature

/*
 * The icon-pack presenter's parts under the names the icon assistant switch (IconAssistantToggle) gives them;
 * the presenter is ServiceLocator, the one the container builds.
 */

/** The settings the assistant's state is stored in: the custom icons' own, which the assistant reads. */
val IconPackApplier.preferences: SharedPreferences
    get() = (this as ServiceLocator).customIconRepository.preferences

/** The onboarding prompts' flags (1 shl 15: the Pro onboarding's icon assistant prompt). */
val IconPackApplier.iconPackResolver: CoroutineDispatcherHolder
    get() = reactiveRepository

/** The premium manager that grants the assistant (a Pro feature). */
val IconPackApplier.resultHandler: ProUpsell
    get() = (this as ServiceLocator).premiumManager as ProUpsell

/** Whether the user owns Pro already (no offer shown). */
fun ProUpsell.isLoaded(): Boolean = (purchaseState as FeatureFlags).isPro()

/** Asks for [feature]: a user without Pro is shown the offer and gets false. */
suspend fun ProUpsell.loadMode(feature: ResolveMode): Boolean = requestFeature(feature)

/** Brings the icons up to date over [host] in [mode] (the presenter's applyIconPack). */
suspend fun IconPackApplier.refreshIconPack(host: SyncScope, mode: SyncMode): Boolean =
    (this as ServiceLocator).applyIconPack(host, IconUpdateMode.valueOf(mode.name))
