package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import app.launcher.ActivityLauncher;
import app.launcher.ActivityRepository;
import app.launcher.AnalyticsTracker;
import app.launcher.BroadcastListener;
import app.launcher.BuildFlags;
import app.launcher.CalendarSource;
import app.launcher.ContentProvider;
import app.launcher.Continuation2;
import app.launcher.CrashReporter;
import app.launcher.DispatchContinuation;
import app.launcher.IconPackListener;
import app.launcher.PaletteRequest;
import app.launcher.PaletteUpdate;
import app.launcher.ProfileRegistry;
import app.launcher.SuspendFunction22;
import app.launcher.SuspendLambda2;
import app.launcher.SystemAccentColors;
import app.launcher.ThemeColors;
import app.launcher.ThemeService;
import app.launcher.WallpaperController;
import app.launcher.WallpaperPaletteLoader;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher's theme manager. It works out the theme the launcher is drawn in from the look settings
 * (background mode: following the system or the wallpaper, light, dark or hybrid; black as the dark theme;
 * text colour over the wallpaper; the theme colour override) and from the colours of the current wallpaper,
 * which it loads again whenever the wallpaper changes. It publishes the result as {@link ThemeController}
 * does (the style views are drawn with, the colour palette, and the listeners it tells of each change;
 * {@link IconPackListener}s hear of dark mode and wallpaper changes too), wraps activity contexts in the
 * theme ({@link #wrap}) and holds the wallpaper manager that the wallpaper screens use.
 * The bindings hand it out under its own type and as CrashReporter, ThemeService, WallpaperController
 * and TileActions; callers cast those back to it.
 */
public final class ContinuationDispatcher extends ThemeController implements CrashReporter, ThemeService,
        WallpaperController, BroadcastListener, SharedPreferences.OnSharedPreferenceChangeListener,
        ThemeSource {
    public static final String KEY_DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";
    public static final String KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE";
    public static final String KEY_USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";
    public static final String KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE";

    /** Background modes, as DARK_BACKGROUND_MODE stores them. */
    public static final int BACKGROUND_AUTOMATIC = 0;
    public static final int BACKGROUND_LIGHT = 1;
    public static final int BACKGROUND_DARK = 2;
    public static final int BACKGROUND_HYBRID = 3;

    /** Text colour modes over the wallpaper, as DARK_TEXT_MODE stores them. */
    public static final int TEXT_AUTOMATIC = 0;
    public static final int TEXT_LIGHT = 1;
    public static final int TEXT_DARK = 2;

    /** The colour the palette is built from until the wallpaper's colours are loaded. */
    public static final WallpaperColorPalette DEFAULT_WALLPAPER_PALETTE =
            new WallpaperColorPalette(0xFF757575, null, null, 0);

    /** The look-change event that the home activity is recreated with (ActivityLauncher.dispatchEvent). */
    public final ContentProvider kind;
    public final SharedPreferences sharedPreferences;
    /** The ActivityLauncher: recreates the home activity when the theme changes under it. */
    public final CalendarSource calendarSource;
    /**
     * Services the bindings hand the manager (ServiceFactory4) whose part in the theme no caller shows: kept as
     * they are given. idStore, overlayController and displayConfig are an IdStore, a BaseOverlayController and a
     * DisplayConfig, types not written yet.
     */
    public final Object idStore;
    public final Object overlayController;
    public final AnalyticsTracker analyticsTracker;
    /** The profile broadcast registry (ProfileRegistry): tells of wallpaper changes before Android 8.1. */
    public final ActivityRepository activityRepository;
    public final Object displayConfig;
    public final WallpaperManager wallpaperManager;
    public final CoroutineScope scope;

    /** The colours of the current wallpaper, as last loaded. */
    public WallpaperColorPalette wallpaperPalette;
    public boolean useBlackAsDarkTheme;
    /** Whether the launcher is drawn dark now, and whether text over the wallpaper is dark. */
    public boolean isDarkTheme;
    public boolean useDarkText;

    public ContinuationDispatcher(ContentProvider kind, Context context, SharedPreferences sharedPreferences,
                                  CalendarSource calendarSource, Object idStore, Object overlayController,
                                  AnalyticsTracker analyticsTracker, ActivityRepository activityRepository,
                                  Object displayConfig) {
        super(context, R.style.HomeTheme, buildPalette(DEFAULT_WALLPAPER_PALETTE,
                sharedPreferences.getInt(KEY_THEME_COLOR_OVERRIDE, 0), false, false, false));
        this.kind = kind;
        this.sharedPreferences = sharedPreferences;
        this.calendarSource = calendarSource;
        this.idStore = idStore;
        this.overlayController = overlayController;
        this.analyticsTracker = analyticsTracker;
        this.activityRepository = activityRepository;
        this.displayConfig = displayConfig;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.scope = CoroutineScopeKt.MainScope();
        this.wallpaperPalette = DEFAULT_WALLPAPER_PALETTE;
        this.useBlackAsDarkTheme = sharedPreferences.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false);
        refresh();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        if (activityRepository instanceof ProfileRegistry) {
            ((ProfileRegistry) activityRepository).dispatcher.add(this);
        }
        if (BuildFlags.wallpaperDisabled) {
            // From Android 8.1 the wallpaper reports its colours itself, in place of the broadcast.
            this.wallpaperManager.addOnColorsChangedListener(
                    (colors, which) -> {
                        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
                            apply(false, true, colors);
                        }
                    },
                    null);
        }
        // Nothing is loaded yet: load the wallpaper's colours even when the wallpaper is the saved one.
        apply(true, false, null);
    }

    /** The background mode the user picked (BACKGROUND_*). */
    public final int darkBackgroundMode() {
        return this.sharedPreferences.getInt(KEY_DARK_BACKGROUND_MODE, BACKGROUND_AUTOMATIC);
    }

    /** The text colour mode over the wallpaper the user picked (TEXT_*). */
    public final int darkTextMode() {
        return this.sharedPreferences.getInt(KEY_DARK_TEXT_MODE, TEXT_AUTOMATIC);
    }

    /** {@code context} wrapped in the launcher's current theme, in night mode when the theme is dark. */
    public final Context wrap(Context context) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, this.themeResId);
        Configuration configuration = new Configuration();
        configuration.uiMode = (context.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (this.isDarkTheme ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        wrapper.applyOverrideConfiguration(configuration);
        return wrapper;
    }

    /**
     * Works the theme out again from the settings and the wallpaper's colours, and tells the listeners what
     * changed: the style (ThemeListener), the palette (WallpaperListener), dark mode (ColorModeListener and
     * IconPackListener.updateDarkModeIcons).
     */
    public final void refresh() {
        WallpaperColorPalette wallpaper = this.wallpaperPalette;
        boolean dark = resolveDarkTheme(wallpaper);
        boolean darkText = resolveDarkText(wallpaper);
        boolean darkChanged = dark != this.isDarkTheme;
        this.isDarkTheme = dark;
        this.useDarkText = darkText;
        setTheme(themeFor(dark, this.useBlackAsDarkTheme, darkText));
        setPalette(buildPalette(wallpaper, this.sharedPreferences.getInt(KEY_THEME_COLOR_OVERRIDE, 0), dark,
                this.useBlackAsDarkTheme, darkText));
        if (darkChanged) {
            onColorModeChanged();
            for (Object listener : new ArrayList<>(this.listeners)) {
                if (listener instanceof IconPackListener) {
                    ((IconPackListener) listener).updateDarkModeIcons();
                }
            }
        }
    }

    /** Adds a listener of the theme; it hears each kind of change it implements (see {@link #refresh}). */
    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    /**
     * Loads the wallpaper's colours again (in the manager's scope) and applies them: see {@link #dispatch}.
     */
    public final void apply(boolean forced, boolean recreateHome, WallpaperColors colors) {
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ApplyJob(this, forced, recreateHome, colors, null));
    }

    /**
     * Suspends while the wallpaper's colours are loaded on the IO dispatcher ({@code colors} where the
     * wallpaper reported them, else read from the wallpaper; {@code forced} loads them even when the
     * wallpaper and the reference colour are the saved ones), then takes them as the theme's wallpaper
     * palette. Where the new colours change the style and {@code recreateHome} is set, the home activity
     * is recreated to be drawn in it.
     */
    public final Object dispatch(boolean forced, boolean recreateHome, WallpaperColors colors, Continuation2 continuation) {
        DispatchContinuation state;
        if (continuation instanceof DispatchContinuation && (((DispatchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DispatchContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DispatchContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int wallpaperId = BuildFlags.supportsWallpaperFlags
                        ? this.wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) : -1;
                int referenceColor = BuildFlags.isMaterialYou ? SystemAccentColors.primary(this.context) : 0;
                PaletteRequest request = new PaletteRequest(this.context, this.wallpaperManager, this.sharedPreferences,
                        colors, wallpaperId, referenceColor, forced);
                state.savedDispatcher = this;
                state.savedFlag = recreateHome;
                state.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new WallpaperPaletteLoader(request, null), state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.savedDispatcher.onPaletteLoaded((PaletteUpdate) result, state.savedFlag);
        return Unit.INSTANCE;
    }

    /** Takes a loaded wallpaper palette (null where nothing changed) as the theme's. */
    public final void onPaletteLoaded(PaletteUpdate update, boolean recreateHome) {
        if (update == null) {
            return;
        }
        int oldTheme = this.themeResId;
        this.wallpaperPalette = update.palette;
        refresh();
        if (update.wallpaperChanged || update.referenceColorChanged) {
            for (Object listener : new ArrayList<>(this.listeners)) {
                if (listener instanceof IconPackListener) {
                    ((IconPackListener) listener).updateWallpaperIcons();
                }
            }
        }
        if (recreateHome && oldTheme != this.themeResId && this.calendarSource instanceof ActivityLauncher) {
            ((ActivityLauncher) this.calendarSource).dispatchEvent(this.kind);
        }
    }

    /** ProfileRegistry's broadcasts: a new wallpaper (or Muzei artwork) is loaded for its colours. */
    @Override
    public final void onReceive(Intent intent, String action) {
        if (Intent.ACTION_WALLPAPER_CHANGED.equals(action)
                || "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED".equals(action)) {
            apply(false, true, null);
        }
    }

    /** The look settings: the theme follows a change of any of them. */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key == null) {
            return;
        }
        switch (key) {
            case KEY_USE_BLACK_AS_DARK_THEME:
                this.useBlackAsDarkTheme = preferences.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false);
                // fall through
            case KEY_DARK_BACKGROUND_MODE:
            case KEY_DARK_TEXT_MODE:
            case KEY_THEME_COLOR_OVERRIDE:
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Whether the launcher is drawn dark: as the user set it, or (automatic, hybrid) as the wallpaper's
     * colours suggest; automatic follows the system's dark theme where there is one (Android 10 on).
     */
    public final boolean resolveDarkTheme(WallpaperColorPalette wallpaper) {
        switch (darkBackgroundMode()) {
            case BACKGROUND_LIGHT:
                return false;
            case BACKGROUND_DARK:
                return true;
            case BACKGROUND_AUTOMATIC:
                if (BuildFlags.launcherProvider) {
                    return ThemeColors.isDarkTheme(this.context);
                }
                return (wallpaper.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
            default:
                return (wallpaper.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
        }
    }

    /** Whether text over the wallpaper is dark: as the user set it, or as the wallpaper's colours suggest. */
    public final boolean resolveDarkText(WallpaperColorPalette wallpaper) {
        switch (darkTextMode()) {
            case TEXT_LIGHT:
                return false;
            case TEXT_DARK:
                return true;
            default:
                return (wallpaper.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        }
    }

    /** The style the launcher's views are drawn with. */
    public static int themeFor(boolean dark, boolean black, boolean darkText) {
        if (!dark) {
            return darkText ? R.style.HomeTheme_DarkText : R.style.HomeTheme;
        }
        if (black) {
            return darkText ? R.style.HomeTheme_Black_DarkText : R.style.HomeTheme_Black;
        }
        return darkText ? R.style.HomeTheme_Dark_DarkText : R.style.HomeTheme_Dark;
    }

    /**
     * The theme palette: the wallpaper's colours (or the theme colour override, where set, as the primary
     * colour), a background tinted with the primary colour (black for the black dark theme), an accent that
     * stands out on that background, the colour of icons on the accent, and text and handle colours over
     * the wallpaper.
     */
    public static ColorPalette buildPalette(WallpaperColorPalette wallpaper, int colorOverride, boolean dark,
                                            boolean black, boolean darkText) {
        int primary = colorOverride != 0 ? (colorOverride | 0xFF000000) : wallpaper.primaryColor;
        int secondary = wallpaper.secondaryColor != null ? wallpaper.secondaryColor.intValue() : primary;
        int onWallpaper = darkText ? 0xDE000000 : 0xFFFFFFFF;
        int background;
        if (dark) {
            background = black ? 0xFF000000 : ColorUtils.blendARGB(0xFF1B1B1F, primary, 0.08f);
        } else {
            background = ColorUtils.blendARGB(0xFFFAFAFA, primary, 0.08f);
        }
        int accent = primary;
        if (ColorUtils.calculateContrast(accent, background) < 3.0) {
            accent = ColorUtils.blendARGB(primary, dark ? 0xFFFFFFFF : 0xFF000000, 0.4f);
        }
        int icon = ColorUtils.calculateLuminance(accent) > 0.5 ? 0xFF000000 : 0xFFFFFFFF;
        int handle = ColorUtils.setAlphaComponent(onWallpaper, 0x99);
        return new ColorPalette(wallpaper.primaryColor, onWallpaper, primary, secondary, accent, icon, handle,
                background);
    }

    /** The coroutine {@link #apply} launches: runs {@link #dispatch} to its end. */
    public static final class ApplyJob extends SuspendLambda2 implements SuspendFunction22 {
        public final ContinuationDispatcher dispatcher;
        public final boolean forced;
        public final boolean recreateHome;
        public final WallpaperColors colors;
        public int label;

        public ApplyJob(ContinuationDispatcher dispatcher, boolean forced, boolean recreateHome, WallpaperColors colors,
                        Continuation2 completion) {
            super(2, completion);
            this.dispatcher = dispatcher;
            this.forced = forced;
            this.recreateHome = recreateHome;
            this.colors = colors;
        }

        @Override
        public final Continuation2 create(Object value, Continuation2 completion) {
            return new ApplyJob(this.dispatcher, this.forced, this.recreateHome, this.colors, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((ApplyJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object done = this.dispatcher.dispatch(this.forced, this.recreateHome, this.colors, this);
                    if (done == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** As a {@link ThemeSource} (the home button's controller reads it so): the palette in force now. */
    @Override
    public final Object getValue() {
        return getPalette();
    }
}
