/*
 * Drives the launcher's icon-pack workflow: it picks a pack, chooses how existing custom icons are
 * handled, stores the pack and runs the icon update behind a progress dialog. The choice handlers
 * send online packs through a resolve step, a premium request and a server reachability check, and
 * they prepare the "~dots~" pack before it is used. Every decision passes through a dialog from
 * dialogManager, and pack or icon loading runs on the IO dispatcher while preview rendering runs
 * on Default. applySelectedIconPack settles an IconUpdateMode first and stores the pack only after
 * that, and applyIconPack then runs the update and may offer follow-up actions for custom icons.
 * The overrides at the end serve IconPackApplier's hooks by delegating to these methods.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds every collaborator the icon-pack flows need and passes the context up to IconPackApplier,
 * whose abstract hooks are implemented further down.
 */
class ServiceLocator(
    val iconPackRepository: IconPackRepository,
    val iconStyleProvider: IconStyleProvider,
    val iconPackProvider: IconPackProvider,
    val iconUpdater: IconUpdater,
    val appsRepository: AppsRepository,
    context: Context,
    val dialogManager: DialogManager,
    val iconCache: IconCache,
    val itemRepository: Constants5, // the launcher's item repository (ItemRepositoryImpl), not the icon pack's ItemRepository
    val themeManager: ThemeManager,
    val iconOptionsDialogFactory: IconOptionsDialogFactory,
    val iconShapeManager: IconShapeManager,
    val customIconRepository: CustomIconRepository,
    val preferences: SharedPreferences,
    val customIconsScreenFactory: CustomIconsScreenFactory,
    val labelManager: LabelManager,
    val errorReporter: ErrorReporter,
    val onlineIconPackManager: OnlineIconPackManager,
    val premiumManager: PremiumManager,
    val connectivityChecker: ConnectivityChecker,
    val serverStatusChecker: ServerStatusChecker
) : IconPackApplier(context) {
    /**
     * Read once at construction; loadTintedIcon and loadIconPackIcon both render their previews
     * with this same instance.
     */
    val iconStyle: IconPreviewStyle = iconStyleProvider.getIconStyle()

    /** The scheduled refresh of the icons at midnight (AlarmRescheduleCoroutine schedules it at the app's start). */
    val iconRequests: Any = IconRequestQueue(context)

    /** The confirmations this applier has open; see [ConfirmationGate]. */
    val confirmationGate = ConfirmationGate()

    /**
     * Returns a deferred loader and does no work when called; the tinted icon is built only when
     * the lambda runs with a Context.
     */
    fun tintedIconLoader(iconRes: Int): suspend (Context) -> Any? = { context ->
        loadTintedIcon(iconRes, context)
    }

    /**
     * Shows a preview of one item's icon from the pack packageName; if there is nothing to
     * preview, it opens the per-item icon picker for that pack instead.
     */
    suspend fun previewItemIcon(
        host: IconPackHost,
        item: LauncherItem,
        currentPackageName: String?,
        packageName: String?,
        dialog: IconPackChooserDialog
    ) {
        // Choosing the pack already in use skips the lookup. For example, with current "a" and
        // packageName "a", icon is null and the item's picker for "a" opens instead.
        val icon = if (packageName == currentPackageName) null else loadItemIcon(item, packageName)
        if (icon == null) {
            showItemIconPicker(item, packageName, host)
            return
        }
        // Kept lazy, so the item's own icon is loaded only if loadDrawable falls back to it.
        val fallbackIcon: suspend () -> Drawable? = { item.loadIcon(packageManager) }
        val target = IconTarget.of(item)
        val drawable = withContext(Dispatchers.IO) {
            icon.loadDrawable(iconPackRepository, fallbackIcon, iconStyleProvider, target)
        }
        dialogManager.showDialog {
            itemIconPreview(dialog, this@ServiceLocator, packageName, item, drawable, icon, host)
        }
    }

    /**
     * Handles a pick in the pack chooser; pack null means "no icon pack". Re-choosing the current
     * pack only refreshes it, while a new pack goes through applySelectedIconPack after any online
     * or "~dots~" checks.
     */
    suspend fun onIconPackChosen(host: IconPackHost, currentPackageName: String?, pack: IconPackInfo?) {
        val packageName = pack?.packageName
        // Example: when both values are null this branch runs but does nothing. An installed pack
        // that is chosen again matches none of the three inner cases, so it also returns without
        // action.
        if (currentPackageName == packageName) {
            // The same pack was chosen again: only refresh it where that makes sense
            if (packageName != null) {
                if (packageName == "ginlemon.iconpackstudio.exported") {
                    applyIconPack(host, IconUpdateMode.ONLY_REFRESH)
                } else if (packageName == "~dots~") {
                    if (onlineIconPackManager.prepareDotsIconPack()) {
                        iconPackRepository.setIconPack(null)
                        iconPackRepository.setIconPack(pack)
                        applyIconPack(host, IconUpdateMode.ONLY_REFRESH)
                    } else {
                        showIconPackPicker(host)
                    }
                } else if (OnlineIconPack.isOnlineIconPack(packageName)) {
                    // On a re-choice of an online pack, a failed resolve reopens the picker. An
                    // unreachable server returns silently, since isServerUnreachable has already
                    // reported it, and unlike a new online pack no premium request is made.
                    val resolvedPack = onlineIconPackManager.resolve(pack)
                    if (resolvedPack == null) {
                        showIconPackPicker(host)
                        return
                    }
                    if (isServerUnreachable()) {
                        return
                    }
                    iconPackRepository.setIconPack(null)
                    iconPackRepository.setIconPack(resolvedPack)
                    applyIconPack(host, IconUpdateMode.ONLY_REFRESH)
                }
            }
            return
        }
        // A newly chosen "~dots~" pack is applied only if it could be prepared; otherwise the
        // picker comes back.
        if (packageName == "~dots~") {
            if (onlineIconPackManager.prepareDotsIconPack()) {
                applySelectedIconPack(host, pack)
            } else {
                showIconPackPicker(host)
            }
            return
        }
        // New online packs run three checks in order: resolve, then the premium request, then
        // reachability. A failed resolve or a refused premium request reopens the picker, while an
        // unreachable server just returns.
        if (packageName != null && OnlineIconPack.isOnlineIconPack(packageName)) {
            val resolvedPack = onlineIconPackManager.resolve(pack)
            if (resolvedPack == null) {
                showIconPackPicker(host)
                return
            }
            if (!premiumManager.requestFeature(PremiumFeature.NLD_ICON_PACK)) {
                showIconPackPicker(host)
                return
            }
            // With no network at all isServerUnreachable returns false, so the resolved pack is
            // still applied.
            if (!isServerUnreachable()) {
                applySelectedIconPack(host, resolvedPack)
            }
            return
        }
        // Every other choice, including null for "no pack", takes the common apply path.
        applySelectedIconPack(host, pack)
    }

    /**
     * With a pack in use, opens that pack's options for the item; with none, opens the pack
     * chooser so the user can pick one first.
     */
    suspend fun showIconOptions(item: LauncherItem, host: IconPackHost) {
        val iconPack = iconPackRepository.getCurrentIconPack()
        if (iconPack != null) {
            dialogManager.present(iconOptionsDialogFactory.create(item, iconPack, this, host))
            return
        }
        showIconPackChooser(item, host)
    }

    /**
     * Callers must pass at least one item, or require throws IllegalArgumentException. An empty
     * selection means the dialog was dismissed, and the null it produces makes
     * applySelectedIconPack cancel.
     */
    suspend fun askCustomIconsAction(customizedItems: Collection<*>): CustomIconsAction? {
        require(customizedItems.isNotEmpty())
        val selection = dialogManager.awaitSelection { customIconsActionChoices(customizedItems) }
        require(selection.size <= 1)
        return if (selection.size == 1) selection.first() as CustomIconsAction else null
    }

    suspend fun showIconPackPicker(host: IconPackHost) {
        var currentPackageName = iconPackRepository.getIconPackPackageName()
        val iconPacks = iconPackProvider.getIconPacks(currentPackageName)
        val customIconCount = customIconRepository.getCustomIcons(true).size
        // The selected pack is no longer installed
        if (iconPacks.firstOrNull { it.packageName == currentPackageName } == null && currentPackageName != null) {
            iconPackRepository.setIconPack(null)
            iconUpdater.onIconPackRemoved()
            currentPackageName = null
        }
        dialogManager.show {
            iconPackPicker(this@ServiceLocator, customIconCount, iconPacks, host, currentPackageName)
        }
    }

    /**
     * Returns null if the pack cannot be loaded or has no icon name for the item; otherwise
     * returns the named icon from that pack.
     */
    suspend fun loadItemIcon(item: LauncherItem, packageName: String?): IconPackIcon? {
        val iconPack = iconPackRepository.loadIconPack(packageName) ?: return null
        val iconName = iconPack.getIconName(item) ?: return null
        return iconPack.getIcon(iconName)
    }

    /**
     * Unlike showIconPackPicker, this does not check whether the stored pack is still listed
     * before showing the chooser.
     */
    suspend fun showIconPackChooser(item: LauncherItem, host: IconPackHost) {
        val currentPackageName = iconPackRepository.getIconPackPackageName()
        val iconPacks = iconPackProvider.getIconPacks(currentPackageName)
        dialogManager.show {
            iconPackChooser(item, this@ServiceLocator, currentPackageName, iconPacks, host)
        }
    }

    fun showCustomIconsOptions(host: IconPackHost) {
        dialogManager.show { customIconsOptions(this@ServiceLocator, host) }
    }

    /**
     * Opens the host's picker over the loaded pack; if the pack cannot be loaded, the error is
     * reported and nothing is shown.
     */
    suspend fun showItemIconPicker(item: LauncherItem, packageName: String?, host: IconPackHost) {
        val iconPack = iconPackRepository.loadIconPack(packageName)
        if (iconPack != null) {
            host.showIconPicker(iconPack, item)
        } else {
            errorReporter.report(IllegalStateException("couldn't load pack with custom icons"))
        }
    }

    // True when a network is available but the server can't be reached; the error is reported then
    suspend fun isServerUnreachable(): Boolean {
        // Example: no internet returns false, so callers carry on offline; internet with no server
        // answer reports and returns true.
        if (!connectivityChecker.hasInternet()) {
            return false
        }
        if (!serverStatusChecker.isServerReachable()) {
            errorReporter.report(ServerUnreachableException(3, null, null))
            return true
        }
        return false
    }

    fun openCustomIconsScreen(host: IconPackHost) {
        host.openScreen(customIconsScreenFactory.create(this))
    }

    /**
     * Tints the drawable with the theme's primaryColorThinAgainstWhite (0 if the attribute is
     * absent) together with white, then renders a preview off the main thread.
     */
    suspend fun loadTintedIcon(iconRes: Int, context: Context): Any? {
        val attributes: TypedArray = context.obtainStyledAttributes(intArrayOf(R.attr.primaryColorThinAgainstWhite))
        val icon = try {
            val colors = TintColors(attributes.getColor(0, 0), ContextCompat.getColor(context, R.color.white))
            TintedIconDrawable(ContextCompat.getDrawable(context, iconRes), colors)
        } finally {
            // Recycled in finally, so the TypedArray is released even if loading the drawable
            // throws.
            attributes.recycle()
        }
        return withContext(Dispatchers.Default) { iconStyle.createPreview(icon) }
    }

    /**
     * Applies a pack named from outside the chooser. It returns false on an unknown package (after
     * a short toast) or on any dialog result other than POSITIVE; otherwise it returns the result
     * of applySelectedIconPack.
     */
    suspend fun applyIconPackFromActivity(
        host: IconPackHost,
        packageName: String,
        activity: ApplyIconPackActivity
    ): Boolean {
        val pack = iconPackProvider.getIconPack(packageName, packageManager)
        if (pack == null) {
            Toast.makeText(activity, activity.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            return false
        }
        // May be null when no icon can be loaded; the confirmation dialog is shown either way.
        val icon = loadIconPackIcon(activity, packageName)
        val result = dialogManager.awaitResult(activity.getDialogOwner()) { applyIconPackConfirmation(pack, icon) }
        if (result != DialogResult.POSITIVE) {
            return false
        }
        return applySelectedIconPack(host, pack)
    }

    /**
     * Same contract as askCustomIconsAction: a non-empty input, at most one selection, and null
     * when the dialog is dismissed.
     */
    suspend fun askPostApplyAction(customIcons: Collection<*>): PostApplyAction? {
        require(customIcons.isNotEmpty())
        val size = customIcons.size
        val selection = dialogManager.awaitSelection { postApplyActionChoices(size, this@ServiceLocator) }
        require(selection.size <= 1)
        return if (selection.size == 1) selection.first() as PostApplyAction else null
    }

    /**
     * Takes the pack icon from one of three sources: a bundled tinted drawable for "~dots~", the
     * online manager for online packs, and the installed app's icon otherwise. It returns null for
     * an unknown online source or a package that is not installed.
     */
    suspend fun loadIconPackIcon(context: Context, packageName: String): Drawable? {
        val isOnline = OnlineIconPack.isOnlineIconPack(packageName)
        val drawable: Drawable
        if (packageName == "~dots~") {
            drawable = TintedIconDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_unthemed_dots_icon_pack),
                TintColors(0, -1),
                0.7222222f
            )
        } else if (isOnline) {
            val source = OnlineIconPackSource.fromPackageName(packageName) ?: return null
            drawable = onlineIconPackManager.loadIcon(context, source)
        } else {
            drawable = try {
                withContext(Dispatchers.IO) { packageManager.getApplicationIcon(packageName) }
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
        }
        // The second argument is false for online packs and true otherwise.
        return withContext(Dispatchers.Default) { iconStyle.createPreview(drawable, !isOnline) }
    }

    /**
     * Runs the update behind a progress dialog that is dismissed on success and on
     * ServerConnectionException alike. A connection failure is reported and yields false.
     */
    suspend fun applyIconPack(host: IconPackHost, mode: IconUpdateMode): Boolean {
        val progressDialog = dialogManager.showDialog { applyingIconPackProgress(mode, this@ServiceLocator) }
        val success = try {
            val replacedIconCount = iconUpdater.update(mode).replacedIconCount
            // Only in auto-replace mode with at least one replacement is the notice shown, and a
            // NEGATIVE answer there yields false. For example, 3 replaced icons with a POSITIVE
            // answer gives true, while 0 replaced gives true with no notice.
            if (mode == IconUpdateMode.IA_AUTO_REPLACE_AND_RESTORE && replacedIconCount != 0) {
                dialogManager.showAndAwait {
                    replacedIconsNotice(this@ServiceLocator, replacedIconCount, host)
                } != DialogResult.NEGATIVE
            } else {
                true
            }
        } catch (e: ServerConnectionException) {
            errorReporter.report(e)
            false
        }
        dialogManager.dismiss(progressDialog)
        // Failures and auto-replace mode return here, so the post-apply prompt about custom icons
        // is skipped for both.
        if (!success || mode == IconUpdateMode.IA_AUTO_REPLACE_AND_RESTORE) {
            return success
        }
        val customIcons = customIconRepository.getCustomIcons(false)
        if (customIcons.isEmpty()) {
            return success
        }
        when (askPostApplyAction(customIcons)) {
            PostApplyAction.OPEN_CUSTOM_ICONS -> openCustomIconsScreen(host)
            PostApplyAction.SHOW_CUSTOM_ICONS_OPTIONS -> showCustomIconsOptions(host)
            else -> Unit
        }
        return success
    }

    /**
     * Picks the update mode. With the icon assistant on, it chooses auto replace-and-restore if
     * the pack supports the assistant and the auto-apply preference (default true) is set, and
     * auto-restore otherwise. With the assistant off, it resets custom icons when there are none,
     * or asks the user what to do.
     */
    suspend fun applySelectedIconPack(host: IconPackHost, pack: IconPackInfo?): Boolean {
        val iconAssistantEnabled = customIconRepository.isIconAssistantEnabled
        val customizedItems = customIconRepository.getCustomizedItems()
        val mode = if (iconAssistantEnabled) {
            if (pack != null && pack.supportsIconAssistant) {
                if (customIconRepository.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)) {
                    IconUpdateMode.IA_AUTO_REPLACE_AND_RESTORE
                } else {
                    IconUpdateMode.IA_AUTO_RESTORE
                }
            } else {
                IconUpdateMode.IA_AUTO_RESTORE
            }
        } else if (customizedItems.isEmpty()) {
            IconUpdateMode.RESET_ALL_CUSTOM_ICONS
        } else {
            // A dismissed dialog or "show options" returns false before the pack is stored, so the
            // pack in use stays unchanged.
            when (askCustomIconsAction(customizedItems)) {
                null -> return false
                CustomIconsAction.RESET -> IconUpdateMode.RESET_ALL_CUSTOM_ICONS
                CustomIconsAction.KEEP -> IconUpdateMode.ONLY_REFRESH
                CustomIconsAction.SHOW_OPTIONS -> {
                    showCustomIconsOptions(host)
                    return false
                }
            }
        }
        // The pack is stored only once a mode is settled, so the update that follows runs with the
        // new pack in the repository.
        iconPackRepository.setIconPack(pack)
        return applyIconPack(host, mode)
    }

    /** The options sheet's "Edit icon" (ConfigSyncer; IconPackApplier's name for [showIconOptions]). */
    override suspend fun loadIconPack(item: LauncherItem, host: IconPackHost) = showIconOptions(item, host)

    /** The icon-pack presenter's tinted action icon (IconPackApplier's name for [loadTintedIcon]). */
    override suspend fun loadDotsIcon(iconRes: Int, context: Context): Any? = loadTintedIcon(iconRes, context)

    /**
     * The "seticonpack" command: the icon-pack picker over [navigator], the screen the dialogs show from; over the home
     * screens (a SyncScope) it is the first commit's icon pack sheet, IconPackPickerAction mode 1.
     */
    override suspend fun collectCustomIcons(navigator: Any) {
        // Any navigator that is not a SyncScope must be an IconPackHost; anything else fails the
        // cast with ClassCastException.
        if (navigator is SyncScope) showIconPackSheet(navigator) else showIconPackPicker(navigator as IconPackHost)
    }

    /**
     * The icon pack sheet over the home screens [host] (IconPackPickerAction mode 1): the installed packs, the pack in
     * use checked, "edit icons individually" and the icon assistant's row with its switch. The sheet shows itself
     * before its last rows are in.
     */
    suspend fun showIconPackSheet(host: SyncScope) {
        val currentPackageName = iconPackRepository.getIconPackPackageName()
        val iconPacks = iconPackProvider.getIconPacks(currentPackageName)
        val customIconCount = customIconRepository.getCustomIcons(true).size
        // A mutable holder seeded with the stored package name and passed to the action by
        // reference rather than as a plain value.
        val current = kotlin.jvm.internal.Ref.ObjectRef<String?>()
        current.element = currentPackageName
        // The sheet is built on the dialog manager's context; the action fills it and then the
        // refresh below redraws it.
        val sheet = DialogScope(dialogManager.dialogContext())
        IconPackPickerAction(this, customIconCount, iconPacks, host, current).invoke(sheet)
        // its rows are all in and its listener set (ready): they are drawn anew, the assistant's row with its listener
        sheet.refresh()
    }

    /**
     * True only when the stored package name is exactly "~dots~"; false when no pack is set.
     */
    override fun usesDotsIconPack(): Boolean = iconPackRepository.getIconPackPackageName() == "~dots~"

    /**
     * The result of the preparation is ignored here, whereas onIconPackChosen reopens the picker
     * when it is false.
     */
    override suspend fun promptDotsIconPack() {
        onlineIconPackManager.prepareDotsIconPack()
    }

    /**
     * Refreshes with no progress dialog, notices or custom-icon prompts, unlike applyIconPack.
     */
    override suspend fun refreshIcons() {
        iconUpdater.update(IconUpdateMode.ONLY_REFRESH)
    }

    /**
     * choice.iconKey serves as the pack's package name for the lookup. If that pack has no icon
     * for the item, the miss is reported and no custom icon is stored.
     */
    override suspend fun applyIconChoice(item: LauncherItem, choice: IconChoice) {
        val icon = loadItemIcon(item, choice.iconKey)
        if (icon != null) {
            customIconRepository.setCustomIcon(item, choice.iconKey, icon)
        } else {
            errorReporter.report(IllegalStateException("no icon for the app in pack ${choice.iconKey}"))
        }
    }

    /**
     * Delegates to showItemIconPicker; the non-null packageName is passed through unchanged.
     */
    override suspend fun pickItemIcon(item: LauncherItem, packageName: String, host: IconPackHost) {
        showItemIconPicker(item, packageName, host)
    }

    /**
     * isRtl is worked out again from the default locale on each access, while isTablet is computed
     * once when the class loads, from the system configuration's smallest width.
     */
    companion object {
        /** The app's running services, for code outside the icon-pack screens: shared.services.now(Key::class). */
        @JvmStatic
        val shared: SharedServices
            get() = SharedServices

        /** Whether the launcher lays out right to left (its locale's direction): media controls and swipes mirror then. */
        @JvmStatic
        val isRtl: Boolean
            get() = android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) ==
                android.view.View.LAYOUT_DIRECTION_RTL

        /** Whether the device is a tablet (smallest width of 600dp or more): the icon-style carousel starts at its first preview there. */
        @JvmField
        val isTablet: Boolean = android.content.res.Resources.getSystem().configuration.smallestScreenWidthDp >= 600
    }
}
