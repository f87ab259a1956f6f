/*
 * Builds the settings list for a screen of apps with unsupported icons, which switches between two
 * filter modes and can reveal blacklisted apps. buildItems loads icon state on background
 * dispatchers and picks the app set for the current filterMode, sorted by label. It then emits
 * either an empty-state layout or a header, a mode toggle, an optional auto-correct summary and
 * one AppIconItem per app. The toggle and hideAppsItem click handlers change the shared filterMode
 * or showAllIcons fields and then call refresh().
 */
package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings screen for editing the icons of apps that the applied icon pack does not support.
 */
class IconPackOverview(
        val navigator: ServiceLocator,
        val iconRepository: PlainMarker,
        val actionHandler: ResultResolver,
        val logger: Updater,
        val tileActions: TileActions,
        iconComponent: IconComponent,
        fragmentArgs: FragmentArgs
) : BaseSettingsFragment(fragmentArgs, FolderDestination.CUSTOM_ICON_OVERVIEW) {

    /**
     * Returned by getCloseButton for the screen's close action.
     */
    @JvmField
    val closeButton = PrefsHolder(R.drawable.ic_ip_act_done,
            context.getString(R.string.button_close), false)

    val hideBlacklistItem = FilterItem(R.drawable.ic_ip_act_eye_crossed,
            context.getString(R.string.category_blacklist))
    val filterItem = FilterItem(R.drawable.ic_circle_small,
            badgeIcon = R.drawable.ic_ip_act_filter)
    /**
     * Shown only while showAllIcons is false and at least one listed app is blacklisted. Its click
     * sets showAllIcons so the next build lists blacklisted apps too.
     */
    val hideAppsItem = ActionItem(
            context.getText(R.string.hide_apps_select),
            icon = R.drawable.ic_ip_act_eye_crossed,
            badge = FilterItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced)),
            enabled = true,
            context = context,
            resultResolver = actionHandler,
            onClick = {
                showAllIcons = true
                refresh()
            }
    )
    val allSupportedItem = ActionItem(
            context.getText(R.string.all_apps_supported),
            icon = R.drawable.ic_ip_act_check_circle,
            style = 27,
            enabled = true,
            context = context,
            resultResolver = actionHandler
    )
    /**
     * Label is built with quantity 0, so it uses the zero form of the plural.
     */
    val missingIconsItem = ActionItem(
            context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            icon = R.drawable.ic_ip_act_check_circle,
            style = 3,
            enabled = true,
            context = context,
            resultResolver = actionHandler
    )

    /**
     * In the shown code this is only ever set to true, by hideAppsItem's click.
     */
    var showAllIcons = false
    /**
     * Decides whether buildItems lists unsupportedApps or the assistant's icon set. It is flipped
     * by the filterModeItem click handlers.
     */
    var filterMode = AppSupportLevel.ALL_UNSUPPORTED_APPS

    /**
     * footerId is shared by all three filterModeItem variants, so the toggle keeps one id across
     * modes. headerId identifies the auto-correct summary item.
     */
    val headerId = IdGenerator.next()
    val footerId = IdGenerator.next()

    init {
        DialogUtils.trackOpen(iconComponent, "open_edit_icons_screen")
    }

    override fun getCloseButton() = closeButton

    override fun onFabClick(button: FloatingActionButton?) {
        close()
    }

    override suspend fun buildItems(): ScreenContent {
        // Throws ClassCastException if iconRepository is any other implementation.
        val manager = iconRepository as AssistantIconManager
        // Disk-bound assistant state is read on the IO dispatcher, then turned into a set so
        // duplicates collapse.
        val icons = withContext(Dispatchers.IO) {
            loadAssistantState(manager)
        }.toSet()
        val unsupportedApps = manager.getUnsupportedApps(true).toSet()

        val spec = when (filterMode) {
            AppSupportLevel.ALL_UNSUPPORTED_APPS -> unsupportedApps
            AppSupportLevel.APPS_MISSING_CUSTOM_ICONS -> icons
        }

        // Sorted by each entry's coordinates through LabelComparator. Every later list keeps this
        // order.
        val initialOverrides = spec.sortedWith(compareBy(LabelComparator) { it.coordinates })

        // Empty state. In ALL_UNSUPPORTED_APPS mode, filterModeItem with count 0 takes its
        // zero-count branch, followed by missingIconsItem. The other mode shows allSupportedItem
        // instead.
        if (initialOverrides.isEmpty()) {
            val mode = filterMode
            val builder = SectionBuilder()
            builder.addItem(HeaderItem2((host as SettingsHost).header))
            builder.items.add(ChoiceItem(context, R.string.all_done))

            if (mode == AppSupportLevel.ALL_UNSUPPORTED_APPS) {
                builder.addItem(filterModeItem(AppSupportLevel.APPS_MISSING_CUSTOM_ICONS, 0))
                builder.addItem(missingIconsItem)
            } else if (mode == AppSupportLevel.APPS_MISSING_CUSTOM_ICONS) {
                builder.addItem(allSupportedItem)
            }
            return ScreenContent(builder.items, builder.getSections())
        }

        // Auto-apply needs the assistant enabled and the preference, which counts as on when it
        // was never stored.
        val assistantAutoApplyOn = manager.assistantEnabled
                && manager.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)

        // autoApplyIcons runs on the Default dispatcher. The keys it returns mark items as
        // auto-corrected below.
        val autoCorrected = if (assistantAutoApplyOn) {
            withContext(Dispatchers.Default) {
                autoApplyIcons(iconRepository)
            }
        } else {
            emptySet()
        }
        val builder = SectionBuilder()
        val mode = filterMode
        val unsupportedCount = unsupportedApps.size
        val autoFixedApps = autoCorrected.size

        builder.addItem(HeaderItem2((host as SettingsHost).header))
        builder.items.add(ChoiceItem(context, R.string.edit_icons_individually, R.string.icon_pack_unsupported_apps_text))
        // The count is always the size of unsupportedApps, whichever mode is active.
        builder.addItem(filterModeItem(mode, unsupportedCount))

        // Only in the all-unsupported mode. For example, 3 auto-corrected apps give
        // getQuantityString quantity 3.
        if (mode == AppSupportLevel.ALL_UNSUPPORTED_APPS && autoFixedApps > 0) {
            builder.addItem(
                ActionItem(
                    context.getText(R.string.icon_assistant),
                    context.resources.getQuantityString(R.plurals.x_icons_were_autocorrected, autoFixedApps, autoFixedApps),
                    R.drawable.ic_ip_act_pen_tool,
                    headerId,
                    23,
                    filterItem,
                    true,
                    context,
                    actionHandler
                )
            )
        }

        val spec1 = showAllIcons
        // Throws ClassCastException unless blacklist is a BlacklistModel.
        val blacklisted = (blacklist as BlacklistModel).apps.toSet()

        // Apps that are not blacklisted
        val sortedIcons = initialOverrides - blacklisted
        for (iconRequest in sortedIcons) {
            // An item is flagged when its key is in the auto-corrected set. Its badge comes from
            // the entry's own options.
            val contains = autoCorrected.contains(iconRequest.key)
            builder.addItem(
                AppIconItem(iconRequest, contains, iconRequest.options, nextUniqueId(), nextCachedDrawable(), navigator, tileActions)
            )
        }

        // Removing the shown entries leaves exactly the blacklisted ones, in sorted order, badged
        // with hideBlacklistItem. Without showAllIcons, the same 5-with-2 case adds hideAppsItem
        // instead.
        if (spec1) {
            val hiddenApps = initialOverrides - sortedIcons.toSet()
            for (iconRequest in hiddenApps) {
                val contains = autoCorrected.contains(iconRequest.key)
                builder.addItem(
                    AppIconItem(iconRequest, contains, hideBlacklistItem, nextUniqueId(), nextCachedDrawable(), navigator, tileActions)
                )
            }
        } else if (sortedIcons.size < initialOverrides.size) {
            builder.addItem(hideAppsItem)
        }

        return ScreenContent(builder.items, builder.getSections())
    }

    /**
     * Builds the mode toggle. In all-unsupported mode it offers a switch to missing icons. In the
     * other mode it shows the count and switches back, or it shows a zero-count item when count is
     * 0.
     */
    fun filterModeItem(mode: AppSupportLevel, count: Int): ActionItem {
        val badge = filterItem
        val context = context
        return if (mode == AppSupportLevel.ALL_UNSUPPORTED_APPS) {
            ActionItem(
                context.getText(R.string.all_unsupported_apps),
                context.getText(R.string.button_tap_to_show),
                R.drawable.ic_ip_act_unknown_app,
                footerId,
                24,
                badge,
                true,
                context,
                actionHandler,
                {
                    // The next refresh lists the assistant's icon set instead of unsupportedApps.
                    filterMode = AppSupportLevel.APPS_MISSING_CUSTOM_ICONS
                    refresh()
                }
            )
        } else if (count != 0) {
            // The plural label uses count for both the quantity and the formatted number.
            ActionItem(
                context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, count, count),
                context.getText(R.string.button_tap_to_show),
                R.drawable.ic_block_white,
                footerId,
                24,
                badge,
                true,
                context,
                actionHandler,
                {
                    filterMode = AppSupportLevel.ALL_UNSUPPORTED_APPS
                    refresh()
                }
            )
        } else {
            // No click handler is passed here, unlike the other two branches.
            ActionItem(
                context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                icon = R.drawable.ic_ip_act_check_circle,
                id = footerId,
                style = 26,
                badge = badge,
                enabled = true,
                context = context,
                resultResolver = actionHandler
            )
        }
    }
}
