package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.launch

/**
 * The look screen's row taps ([LookPreferenceScreen]): 0 the icon-pack picker, 1 the font chooser, 2 the
 * wallpaper collection, 3 the text colour mode (DARK_TEXT_MODE 0..2), 4 the icon shape page, 5 the theme
 * colour page; 6 the tint switch (the theme is read again), 7 the scroll-bar switch (the scroll bar follows).
 */
class LookRowAction(@JvmField val screen: LookPreferenceScreen, @JvmField val kind: Int) : ItemClickListener {
    override fun performAction(view: IconItemViewHolder) {
        val prefs = screen.sharedPreferences
        when (kind) {
            0 -> screen.scope.launch { (screen.launcherResources as ServiceLocator).showIconPackPicker(screen.itemAdapter) }
            1 -> {
                // the first commit's FetchListContinuation loads the font files and posts the font list sheet
                val fonts = screen.fontProvider as FontManager
                val root = KoinContainer.get().rootScope
                val parts = SheetParts(root.get(null, ClassKeys.of(android.content.Context::class.java), null) as android.content.Context,
                    root.get(null, ClassKeys.of(TitleConfig::class.java), null) as TitleConfig)
                val importer = FontImporter(fonts, ImporterConfig(screen.dialogManager, screen.featureFlags, fonts.fontsDir, parts))
                screen.scope.launch { FetchListContinuation(fonts, importer) }
            }
            2 -> view.itemView.context.startActivity(Intent(view.itemView.context, WallpaperCollectionActivity::class.java))
            3 -> DialogScope(view.itemView.context).apply { dialogManager = screen.dialogManager as DialogManagerImpl }.let { dialog: DialogScope ->
                val current = prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0)
                dialog.setTitle(dialog.getString(R.string.pref_on_wallpaper_color_mode))
                for (mode in 0..2) {
                    dialog.addRow(mode, screen.themeHelper.textColorLabel(mode), null, null, { _: Any? ->
                        prefs.edit().putInt("dralalio.launcher.key.DARK_TEXT_MODE", mode).apply()
                        (screen.dialogManager as DialogManagerImpl).complete(dialog, mode)
                    }, mode == current, true)
                }
                dialog.show()
            }
            4 -> showSheet(SettingsTask(screen.iconShapePrefsSource, 4, prefs))
            5 -> {
                // the theme colour block fills a page (title, description, the swatch grid): it shows as a sheet
                val page = PreferenceScreenBuilder(view.itemView.context)
                ThemeColorLambda(20, ThemeColorPicker(screen.dialogManager, screen.themeHelper.theme, prefs)).invoke(page)
                val sheet = DialogScope(view.itemView.context)
                sheet.setTitle(page.title)
                sheet.setMessage(page.summary, page.descriptionSelectable)
                sheet.setContent(page.contentLayoutRes, page.contentBinder)
                (screen.dialogManager as DialogManagerImpl).showDialog(sheet)
            }
            6 -> screen.themeHelper.theme.refresh()
            else -> {
                screen.screenState.hideScrollbarInHome = prefs.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false)
                screen.screenState.updateScrollbarVisibility()
            }
        }
    }

    /** Shows a SettingsTask list sheet (the icon shapes) as FetchListContinuation posts the font list. */
    private fun showSheet(task: SettingsTask) {
        val root = KoinContainer.get().rootScope
        DialogUtils.post(screen.dialogManager, SheetHost(root.get(null, ClassKeys.of(android.content.Context::class.java), null) as android.content.Context,
            root.get(null, ClassKeys.of(TitleConfig::class.java), null) as TitleConfig, task))
    }
}
