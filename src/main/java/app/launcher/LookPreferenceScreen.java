/*
 * Builds the launcher's "look" settings sub-screen: rows for icon pack, icon shape, icon size,
 * theme color, font, wallpaper, status bar, scroll bar, labels and color modes. It then keeps
 * several row summaries in step with stored preferences. The constructor stores its collaborators
 * and creates a ThemePreferenceHelper. buildScreen creates the rows, keeps the rows whose
 * summaries change in fields, and fills those summaries. Later, onSharedPreferenceChanged and the
 * two refresh methods rewrite the summaries from the same sources. buildScreen must run first,
 * because most of these paths read the kept row fields without a null check.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.theming.ContinuationDispatcher;

public final class LookPreferenceScreen extends BasePreferenceScreen {
    public final AppComponentProvider fontProvider;
    public final CalendarSource iconPackManager;
    public final SyncScope itemAdapter;
    public final ApiService settingsCallback;
    public final ScrollController screenState;
    public final HomeState homeState;
    public final ScreenModel screenModel;
    public final IconPackApplier launcherResources;
    public final IconShapeMapper iconShapePrefsSource;
    public final FeatureFlags enabledFlag;
    public final EventBus clickHandler;
    /**
     * Created once in the constructor and read by both refresh methods. Its theme supplies the
     * context, shared preferences and flags used to word the color-mode summaries.
     */
    public final ThemePreferenceHelper themeHelper;
    public boolean dirty;

    /**
     * These rows are set during buildScreen so that their summaries can be rewritten later.
     * iconShapeItem stays null when BuildFlags.iconShapeSupported is false, which is why the
     * icon-shape branch of onSharedPreferenceChanged checks it.
     */
    public ActionPreference iconPackItem;
    public ActionPreference fontItem;
    public ActionPreference iconShapeItem;
    public ActionPreference textColorModeItem;
    public ActionPreference backgroundColorModeItem;

    public LookPreferenceScreen(Payload payload, AppComponentProvider fontProvider, CalendarSource iconPackManager,
                         SyncScope itemAdapter, ApiService settingsCallback,
                         TileActions themeCallback, ScrollController screenState, HomeState homeState,
                         ScreenModel screenModel, IconPackApplier launcherResources,
                         IconShapeMapper settings, FeatureFlags enabledFlag, EventBus clickHandler) {
        super(payload, "KEY_SCREEN_LOOK");
        this.fontProvider = fontProvider;
        this.iconPackManager = iconPackManager;
        this.itemAdapter = itemAdapter;
        this.settingsCallback = settingsCallback;
        this.screenState = screenState;
        this.homeState = homeState;
        this.screenModel = screenModel;
        this.launcherResources = launcherResources;
        this.iconShapePrefsSource = settings;
        this.enabledFlag = enabledFlag;
        this.clickHandler = clickHandler;

        // The theme callback is kept only through this helper. The cast means it must really be a
        // ContinuationDispatcher, or construction fails with a ClassCastException.
        this.themeHelper = new ThemePreferenceHelper((ContinuationDispatcher) themeCallback, payload.dialogHost);
    }

    @Override
    public final PreferenceScreen buildScreen(ActivityHost host, PreferenceScreenBuilder parentBuilder) {
        // The new builder is tied to the parent builder and this screen's key, and the finished
        // screen is added back to the parent at the end.
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(parentBuilder, screenKey);
        builder.titleRes = R.string.pref_category_look;
        builder.summaryRes = R.string.pref_category_look_summary_v2;
        builder.iconRes = R.drawable.ic_ip_act_brush;

        builder.centerIcon = false;

        // Icon pack
        ActionPreference iconPack = new ActionPreference("KEY_ICON_PACK");
        iconPack.titleRes = R.string.pref_icon_pack;
        iconPack.iconRes = R.drawable.ic_ip_cat_icon_pack;
        // The clickable rows all share LookRowAction and differ only by the integer passed with
        // this screen: 0 icon pack, 1 font, 2 wallpapers, 3 text color mode, 4 icon shape, 5 theme
        // color, 6 tint switch, 7 scroll bar switch. Each number is used once.
        iconPack.onClickListener = new LookRowAction(this, 0);
        builder.addPreference(iconPack);
        iconPackItem = iconPack;

        if (BuildFlags.iconShapeSupported) {
            // Icon shape
            ActionPreference iconShape = new ActionPreference("KEY_ICON_SHAPE");
            iconShape.titleRes = R.string.icon_shape;
            // Reads the stored shape index, falling back to 3 when the key has never been written,
            // and maps it to a string resource for the summary. onSharedPreferenceChanged repeats
            // this same lookup.
            iconShape.summaryRes = IconShapeMapper.iconShapeNameRes(((IconSettings) iconShapePrefsSource.sizeOption).prefs.getInt(
                    "dralalio.launcher.key.ICON_SHAPE", 3));
            iconShape.iconRes = R.drawable.ic_ip_act_squircle;
            iconShape.onClickListener = new LookRowAction(this, 4);
            builder.addPreference(iconShape);
            iconShapeItem = iconShape;
        }

        // Icon size slider
        SeekBarPreference iconSize = new SeekBarPreference();
        iconSize.titleRes = R.string.pref_icon_size;
        iconSize.iconRes = R.drawable.ic_ip_act_scale;
        // With these bounds and this step the slider has nine positions (70, 80 and so on up to
        // 150) and starts at 100 when nothing is stored.
        iconSize.minValue = 70;
        iconSize.maxValue = 150;
        iconSize.step = 10;
        iconSize.defaultValue = 100;
        iconSize.valueFormatter = ValueFormatter.DEFAULT;
        iconSize.valueChanged = new SeekAction(3, this);
        builder.addPreference(iconSize);

        // Theme color
        ActionPreference themeColor = new ActionPreference("KEY_COLOR");
        themeColor.titleRes = R.string.pref_theme_color;
        themeColor.iconRes = R.drawable.ic_ip_cat_painting;
        themeColor.onClickListener = new LookRowAction(this, 5);
        builder.addPreference(themeColor);

        // Font
        ActionPreference systemFont = new ActionPreference("KEY_CHANGE_FONT");
        systemFont.titleRes = R.string.pref_font;
        systemFont.iconRes = R.drawable.ic_ip_act_font;
        // The font summary is a plain string taken from the font provider at build time. It
        // changes later only through the font keys handled in onSharedPreferenceChanged.
        systemFont.summary = ((FontManager) fontProvider).getFontName();
        systemFont.onClickListener = new LookRowAction(this, 1);
        builder.addPreference(systemFont);
        fontItem = systemFont;

        // Wallpapers
        ActionPreference wallpapers = new ActionPreference("KEY_CHANGE_WALLPAPER");
        wallpapers.titleRes = R.string.pref_wallpapers;
        wallpapers.summaryRes = R.string.wallpaper_collection_description;
        wallpapers.iconRes = R.drawable.ic_ip_act_wallpaper;
        wallpapers.onClickListener = new LookRowAction(this, 2);
        builder.addPreference(wallpapers);

        // Offset wallpapers
        SwitchPreference offsetWallpaper = new SwitchPreference("dralalio.launcher.key.SHIFT_WALLPAPER");
        offsetWallpaper.titleRes = R.string.pref_offset_wallpaper;
        offsetWallpaper.summaryRes = R.string.pref_offset_wallpaper_summary;
        builder.addPreference(offsetWallpaper);

        // Tint background behind all apps and search
        SwitchPreference tintedWallpaper = new SwitchPreference("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
        tintedWallpaper.titleRes = R.string.pref_tint_wallpaper;
        tintedWallpaper.summaryRes = R.string.pref_tint_wallpaper_summary;
        // Unlike the other switches this one defaults to on, so it shows as checked before the
        // preference is ever written.
        tintedWallpaper.defaultValue = true;
        tintedWallpaper.onClickListener = new LookRowAction(this, 6);
        builder.addPreference(tintedWallpaper);

        // Hide status bar
        SwitchPreference statusBar = new SwitchPreference("dralalio.launcher.key.HIDE_STATUS_BAR");
        // The title is resolved now through the host instead of being set as a resource id. The
        // same string id goes to the validator below, which wraps a ThemeColorLambda built with 16
        // and this screen.
        statusBar.title = resolveTitle(host, R.string.pref_hide_status_bar);
        ThemeColorLambda statusBarAction = new ThemeColorLambda(16, this);
        statusBar.validator = new LockScreenClickListener(this, R.string.pref_hide_status_bar, 0, statusBarAction);
        builder.addPreference(statusBar);

        // Hide scroll bar
        SwitchPreference scrollBar = new SwitchPreference("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        scrollBar.titleRes = R.string.pref_hide_scrollbar;
        scrollBar.summaryRes = R.string.pref_hide_scrollbar_description;
        scrollBar.onClickListener = new LookRowAction(this, 7);
        builder.addPreference(scrollBar);

        // Hide desktop labels
        SwitchPreference desktopLabels = new SwitchPreference("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        desktopLabels.titleRes = R.string.pref_hide_favorites_labels_v2;
        desktopLabels.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        builder.addPreference(desktopLabels);

        // Background color mode
        ActionPreference bgColorMode = new ActionPreference("KEY_BACKGROUND_COLOR_MODE");
        bgColorMode.titleRes = R.string.pref_background_color_mode;
        // This is the only clickable row here with its own action type, and that action gets the
        // host as well as this screen.
        bgColorMode.onClickListener = new BackgroundModeAction(host, this);
        builder.addPreference(bgColorMode);
        backgroundColorModeItem = bgColorMode;

        // Text color mode
        ActionPreference textColorMode = new ActionPreference("KEY_TEXT_COLOR_MODE");
        textColorMode.titleRes = R.string.pref_on_wallpaper_color_mode;
        textColorMode.onClickListener = new LookRowAction(this, 3);
        builder.addPreference(textColorMode);
        textColorModeItem = textColorMode;

        // Update icon pack summary
        ActionPreference icons = iconPackItem;
        if (icons == null) icons = null;
        icons.summary = ((SettingsCallback) settingsCallback).getIconPackLabel();
        icons.notifyDependencyChanged();

        // Update background color mode summary
        refreshDarkBackgroundItem();

        // Update text color mode summary
        refreshTextColorItem();

        PreferenceScreen screen = builder.build();
        parentBuilder.addPreference(screen);
        return screen;
    }

    @Override
    public final String getKey() {
        return "pref_screen_look";
    }

    @Override
    public final SettingsPresenter createPresenter(ScreenHost host, SettingsScreenState itemCache) {
        // The presenter gets the screen model's seven sources in a fixed order: title, summary,
        // icon, key, click, state, refresh.
        ScreenModel m = screenModel;
        return new LookScreenPresenter(host, itemCache, m.titleSource, m.summarySource,
                m.iconSource, m.keySource, m.clickSource, m.stateSource, m.refreshSource);
    }

    /**
     * Builds the text color summary from the DARK_TEXT_MODE preference, which is 0 when unset. For
     * mode 0 the helper's label is combined with the current result through the concatenation_dot
     * format string: with useDarkText true, it is joined with the dark-text string. Other modes
     * show the helper's label alone. It needs textColorModeItem from buildScreen, or setting
     * item.summary throws a NullPointerException.
     */
    public final void refreshTextColorItem() {
        ActionPreference item = textColorModeItem;
        if (item == null) item = null;
        ThemePreferenceHelper helper = themeHelper;
        ContinuationDispatcher theme = helper.theme;
        Context appContext = theme.context;
        SharedPreferences prefs = theme.sharedPreferences;
        int mode = prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence label = helper.textColorLabel(mode);
        if (mode == 0) {
            int suffixRes = theme.useDarkText
                    ? R.string.text_color_dark : R.string.text_color_light;
            label = appContext.getString(R.string.concatenation_dot, label, appContext.getString(suffixRes));
        }
        item.summary = label;
        item.notifyDependencyChanged();
    }

    /**
     * Builds the background color summary from the theme's current dark background mode. When
     * useBlackAsDarkTheme is set, the label is combined through concatenation_dot with the
     * use-black string, so both settings show on one row. Like the text color refresh, it needs
     * backgroundColorModeItem from buildScreen.
     */
    public final void refreshDarkBackgroundItem() {
        ActionPreference item = backgroundColorModeItem;
        if (item == null) item = null;
        ThemePreferenceHelper helper = themeHelper;
        ContinuationDispatcher theme = helper.theme;
        Context appContext = theme.context;
        CharSequence label = helper.backgroundColorLabel(theme.darkBackgroundMode());
        if (theme.useBlackAsDarkTheme) {
            label = appContext.getString(R.string.concatenation_dot, label,
                    appContext.getText(R.string.pref_use_black_as_dark_theme));
        }
        item.summary = label;
        item.notifyDependencyChanged();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key is ignored, and keys not listed in the switch fall through without changing
        // any row.
        if (key == null) return;
        ActionPreference item = null;
        switch (key) {
            // Any of the three font keys rebuilds the font name from the provider, so a change to
            // type, file or hybrid mode updates the same row.
            case "dralalio.launcher.key.FONT_TYPE":
            case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
            case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
                item = fontItem;
                if (item == null) item = null;
                item.summary = ((FontManager) fontProvider).getFontName();
                break;
            case "dralalio.launcher.key.DARK_TEXT_MODE":
                refreshTextColorItem();
                break;
            case "dralalio.launcher.key.ICON_SHAPE":
                item = iconShapeItem;
                // The shape row is null when icon shapes are unsupported, so the update is skipped
                // instead of failing.
                if (item != null) {
                    item.summaryRes = IconShapeMapper.iconShapeNameRes(((IconSettings) iconShapePrefsSource.sizeOption).prefs.getInt(
                            "dralalio.launcher.key.ICON_SHAPE", 3));
                    item.notifyDependencyChanged();
                }
                break;
            case "dralalio.launcher.key.ICON_PACK_LABEL":
                item = iconPackItem;
                if (item == null) item = null;
                item.summary = ((SettingsCallback) settingsCallback).getIconPackLabel();
                item.notifyDependencyChanged();
                break;
            // Both keys feed the one background summary, because it shows the mode and the
            // use-black flag together.
            case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
            case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
                refreshDarkBackgroundItem();
                break;
        }
    }


}
