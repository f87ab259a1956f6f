/*
 * Builds the launcher's set of typefaces from shared preferences: the font type (0 system, 1 an
 * imported file, 2 the bundled Josefin Sans and Work Sans set, 3 a bundled fallback set), the
 * custom file name, the scale factors and the clock style. reloadFonts builds a FontSet for the
 * stored type, keeps it in fontSet and emits it through fontApplier. refreshFont either reloads
 * and dispatches the font settings to the launcher callback, or clears a cache, depending on
 * shouldCommitSync. setCustomFont stores an imported file, measures its scale factors against
 * Josefin Sans and switches to type 1, while trimFontCache keeps the fonts folder within a
 * file-count and byte limit. Types 1 and 3 and clock fonts need premium, and changes to the main
 * scale or clock style preferences trigger a rebuild.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;

public final class FontManager implements AppComponentProvider, FontSettingsListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final FontManagerCompanion Companion = new FontManagerCompanion();
    /**
     * Current font set; written only by reloadFonts and returned by getFontSet.
     */
    public FontSet fontSet;
    public final ContentProvider fontSettings;
    public final Context context;
    public final SharedPreferences preferences;
    public final CalendarSource callback;
    public final ActionRepository premiumChecker;
    public final AnalyticsTracker eventBus;
    public final AppsListener executor;
    public final ActivityRouter fontApplier;
    public final FontUpdater fontUpdater;
    /**
     * Imported fonts live here or in noBackupDir, which is a subfolder of this directory.
     */
    public final File fontsDir;
    public final File noBackupDir;

    public FontManager(ContentProvider fontSettings, Context context, SharedPreferences preferences, CalendarSource callback, ActionRepository premiumChecker, AnalyticsTracker eventBus, AppsListener executor) {
        super();
        this.fontSettings = fontSettings;
        this.context = context;
        this.preferences = preferences;
        this.callback = callback;
        ActionRepository invisible = premiumChecker;
        this.premiumChecker = invisible;
        this.eventBus = eventBus;
        this.executor = executor;
        // fontsDir and fontApplier must be assigned before reloadFonts runs, because it reads the
        // directory and emits the new set through fontApplier.
        this.fontApplier = ExecutorFactory.create(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.fontUpdater = new FontUpdater(fontApplier);
        this.fontsDir = new File(context.getFilesDir(), "fonts");
        this.noBackupDir = new File(fontsDir, "no-backup");
        reloadFonts();
        DelayUtils.observe(invisible, this);
        // The listener is registered after the first reload, so building the initial set does not
        // call back into onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Returns "" for null or blank input; otherwise cuts the name at the index FileFilters.indexOf
     * reports for "." (keeping the whole name when it reports -1) and passes the result through
     * LauncherUtils.normalizeName.
     */
    public static String stripExtension(String name) {
        if (name == null || FileFilters.isBlank(name)) {
            return "";
        }
        int endIndex = FileFilters.indexOf(name, ".", 6);
        return LauncherUtils.normalizeName(endIndex != -1 ? name.substring(0, endIndex) : name, true).toString();
    }

    /**
     * Decides both how preferences are written (commit when true, apply otherwise) and whether
     * refreshFont reloads fonts or only clears the cache.
     */
    public static boolean shouldCommitSync() {
        return PermissionFlags.enabled && !PermissionFlags.testing;
    }

    /**
     * Returns null when the file is missing, when creating the typeface throws a RuntimeException
     * (which is logged), or for the default typeface, so callers can fall back to another set.
     */
    public static Typeface loadTypeface(File file) {
        if (file.exists()) {
            try {
                Typeface typeface = Typeface.createFromFile(file);
                // The default typeface is treated as a failed load
                if (typeface != Typeface.DEFAULT) {
                    return typeface;
                }
            } catch (RuntimeException e) {
                ErrorLogger.invoke(e);
            }
        }
        return null;
    }

    @Override
    public final void onConfigChanged(DevicesChangedEvent event) {
        // Refreshes only for a changed event, and only when the imported or fallback font type or
        // a non-default clock style is in effect. Type 1 counts only when shouldCommitSync is
        // false.
        if (event.changed) {
            int defaultStyle = ClockDefaults.DEFAULT_STYLE;
            int clockStyle = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle);
            boolean fontTypeChanged = getFontType() == 3 || (getFontType() == 1 && !shouldCommitSync());
            boolean clockStyleChanged = clockStyle != defaultStyle;
            if (fontTypeChanged || clockStyleChanged) {
                refreshFont();
            }
        }
    }

    /** Makes {@code fontFile} (an imported font, loaded as {@code typeface}) the custom font in use: {@link #setCustomFont}. */
    public final void applyTypeface(File fontFile, Typeface typeface) {
        setCustomFont(fontFile, typeface);
    }

    /** Runs {@code task} on the main thread, where the font dialogs are shown. */
    public final void runTask(Runnable task) {
        androidx.core.content.ContextCompat.getMainExecutor(context).execute(task);
    }

    /**
     * With shouldCommitSync false, the set is rebuilt and the font settings are dispatched to the
     * launcher activity. Otherwise only LauncherUtils.clearCache runs and fontSet is left
     * unchanged.
     */
    public final void refreshFont() {
        if (!shouldCommitSync()) {
            reloadFonts();
            ((ActivityLauncher) callback).dispatchEvent(fontSettings);
        } else {
            LauncherUtils.clearCache(context);
        }
    }

    /**
     * Callers catch Resources.NotFoundException from this method and fall back to another typeface
     * or set.
     */
    public final Typeface loadFontResource(int fontResId) {
        return ResourceFontLoader.loadFont(context, fontResId);
    }

    public final void setCustomFont(File fontFile, Typeface typeface) {
        // The file must sit directly in fontsDir or noBackupDir, because reloadFonts looks up the
        // stored name only in those two folders.
        if (!Intrinsics.areEqual(fontFile.getParentFile(), fontsDir) && !Intrinsics.areEqual(fontFile.getParentFile(), noBackupDir)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!((FeatureFlags) premiumChecker).isPremium()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            // Touching the modification time marks this font as most recently used, so
            // trimFontCache's oldest-first eviction removes other fonts before it.
            fontFile.setLastModified(System.currentTimeMillis());
        } catch (SecurityException e) {
            ErrorLogger.invoke(e);
        }
        String fileName = fontFile.getName();
        boolean commitSync = shouldCommitSync();
        SharedPreferences.Editor editor = preferences.edit();
        // The file name is stored before refreshFont, because reloadFonts reads it back to find
        // the font.
        editor.putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", fileName);
        if (commitSync) {
            editor.commit();
        } else {
            editor.apply();
        }
        // setFontType cannot throw here, because premium was already checked above.
        setFontType(1);
        // New scale factors are written before refreshFont, so the rebuilt set picks them up.
        // apply also updates the in-memory values at once.
        updateFontScales(typeface);
        AnalyticsEvents.log(eventBus, "font_changed");
        refreshFont();
    }

    /**
     * Builds the set for getFontType and publishes it. For type 1, a missing name, a missing file
     * or an unloadable typeface leaves newFontSet null, which switches the stored type to 3 and
     * uses the fallback set.
     */
    public final void reloadFonts() {
        int fontTypeId = getFontType();
        FontSet newFontSet;
        if (fontTypeId == 0) {
            newFontSet = createDefaultFontSet();
        } else if (fontTypeId == 1) {
            newFontSet = null;
            String fileName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
            if (fileName != null) {
                // The font may live in either the backed-up or the no-backup directory
                File fontFile = new File(fontsDir, fileName);
                if (!fontFile.exists()) {
                    fontFile = new File(noBackupDir, fileName);
                    if (!fontFile.exists()) {
                        fontFile = null;
                    }
                }
                if (fontFile != null) {
                    float mainScale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
                    float fontScale = preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f);
                    float uppercaseFontScale = preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f);
                    // The per-font factors multiply the user's main scale. For example, FONT_SCALE
                    // 1.1 and MAIN_FONT_SCALE 1.2 give 1.32.
                    float scale = fontScale * mainScale;
                    float uppercaseScale = uppercaseFontScale * mainScale;
                    Typeface typeface = loadTypeface(fontFile);
                    if (typeface != null) {
                        // Style 1 is Typeface.BOLD, which derives a bold variant of the imported
                        // font.
                        Typeface boldFont = Typeface.create(typeface, 1);
                        Typeface headingFont;
                        // Hybrid mode, on by default, keeps Work Sans for headings. If that
                        // resource is missing, the imported font is used instead.
                        if (preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)) {
                            try {
                                headingFont = loadFontResource(R.font.work_sans);
                            } catch (Resources.NotFoundException e) {
                                ErrorLogger.invoke(e);
                                headingFont = typeface;
                            }
                        } else {
                            headingFont = typeface;
                        }
                        ScaledTypeface headingTypeface = new ScaledTypeface(headingFont, scale);
                        ScaledTypeface mediumTypeface = new ScaledTypeface(typeface, scale);
                        ScaledTypeface regularTypeface = new ScaledTypeface(typeface, scale);
                        ScaledTypeface uppercaseTypeface = new ScaledTypeface(typeface, uppercaseScale);
                        ScaledTypeface boldTypeface = new ScaledTypeface(boldFont, scale);
                        ScaledTypeface clockTypeface = loadClockFont();
                        if (clockTypeface == null) {
                            clockTypeface = new ScaledTypeface(typeface, scale);
                        }
                        newFontSet = new FontSet(headingTypeface, mediumTypeface, regularTypeface, boldTypeface, uppercaseTypeface, clockTypeface);
                    }
                }
            }
            if (newFontSet == null) {
                // getFontType only yields 1 with premium, so the premium check in setFontType
                // passes. FONT_TYPE is not a key handled by onSharedPreferenceChanged, so this
                // write does not re-enter reloadFonts.
                setFontType(3);
                newFontSet = createFallbackFontSet();
            }
        } else if (fontTypeId == 2) {
            try {
                float scale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
                // Josefin Sans fills both the regular position and the uppercase position in this
                // set.
                ScaledTypeface regularTypeface = new ScaledTypeface(loadJosefinSans(), scale);
                ScaledTypeface headingTypeface = new ScaledTypeface(loadFontResource(R.font.work_sans), scale);
                ScaledTypeface mediumTypeface = new ScaledTypeface(loadFontResource(R.font.work_sans_medium), scale);
                ScaledTypeface boldTypeface = new ScaledTypeface(loadFontResource(R.font.josefin_sans_bold), scale);
                ScaledTypeface clockTypeface = loadClockFont();
                if (clockTypeface == null) {
                    clockTypeface = headingTypeface;
                }
                ScaledTypeface lightTypeface = new ScaledTypeface(loadFontResource(R.font.josefin_sans_light), scale);
                newFontSet = new FontSet(headingTypeface, mediumTypeface, regularTypeface, boldTypeface, regularTypeface, clockTypeface, lightTypeface);
            } catch (Resources.NotFoundException e) {
                ErrorLogger.invoke(e);
                newFontSet = createDefaultFontSet();
            }
        } else if (fontTypeId == 3) {
            newFontSet = createFallbackFontSet();
        } else {
            throw new SwitchCaseException(getFontType());
        }
        fontSet = newFontSet;
        // The set is emitted after the field is assigned, so getFontSet already returns it.
        fontApplier.tryEmit(getFontSet());
    }

    /**
     * Uses only system typefaces, so it cannot fail on missing resources, and it serves as the
     * last fallback for the bundled sets.
     */
    public final FontSet createDefaultFontSet() {
        float scale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
        ScaledTypeface regularTypeface = new ScaledTypeface(Typeface.DEFAULT, scale);
        Typeface lightFont = Typeface.create("sans-serif-light", 0);
        ScaledTypeface mediumTypeface = new ScaledTypeface(Typeface.create("sans-serif-medium", 0), scale);
        ScaledTypeface clockTypeface = loadClockFont();

        if (clockTypeface == null) {
            clockTypeface = new ScaledTypeface(lightFont, scale);
        }

        // Medium weight goes in the fourth position, where the other sets pass their bold
        // typeface. Every other text position uses the default typeface.
        return new FontSet(regularTypeface, regularTypeface, regularTypeface, mediumTypeface, regularTypeface, clockTypeface);
    }

    /**
     * @return true if font scale has been updated
     */
    public final boolean updateFontScales(Typeface destinationTypeface) {
        // Holds the factors currently stored, so a write happens only when the measurement
        // differs.
        CustomTypefaceInfo info = new CustomTypefaceInfo(preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f), preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f));
        Paint sourcePaint = new Paint();
        sourcePaint.setTypeface(loadFontResource(R.font.josefin_sans_regular));
        sourcePaint.setTextSize(100.0f);
        Paint destinationPaint = new Paint();
        destinationPaint.setTypeface(destinationTypeface);
        destinationPaint.setTextSize(100.0f);
        String uppercaseLetters = ListUtils.joinToString(new CharSpan('A', 'Z'), "", null, null, null, 62);
        String lowercaseLetters = ListUtils.joinToString(new CharSpan('a', 'z'), "", null, null, null, 62);
        // Uppercase letters come first, so indices below half the string length are the uppercase
        // ones.
        String testString = uppercaseLetters.concat(lowercaseLetters);
        int length = testString.length();
        int uppercaseLength = testString.length() / 2;
        Rect bounds = new Rect();
        IntSpanIterator iterator = new IntSpan(0, testString.length() - 1).iterator();
        float totalScale = 0.0f;
        float uppercaseScale = 0.0f;
        // Compare each letter's height in the reference font with the new font
        while (iterator.hasNext) {
            int i = iterator.nextInt();
            destinationPaint.getTextBounds(testString, i, i + 1, bounds);
            // A letter's height is the larger distance of its bounds from the baseline, measured
            // at a 100-pixel text size in both fonts.
            int destinationHeight = Math.max(Math.abs(bounds.top), Math.abs(bounds.bottom));
            sourcePaint.getTextBounds(testString, i, i + 1, bounds);
            // The factor is reference height over new height, clamped to 0.75..1.35. For example,
            // 70 over 56 gives 1.25, and 70 over 100 gives 0.7, which is raised to 0.75.
            float scale = Numbers.clamp((float) Math.max(Math.abs(bounds.top), Math.abs(bounds.bottom)) / destinationHeight, 0.75f, 1.35f);
            // Dividing each factor by the count turns the running sum into an average over all
            // letters, and over the uppercase letters for uppercaseScale.
            totalScale += scale / length;
            if (i < uppercaseLength) {
                uppercaseScale += scale / uppercaseLength;
            }
        }
        CustomTypefaceInfo newInfo = new CustomTypefaceInfo(totalScale, uppercaseScale);
        if (!Intrinsics.areEqual(newInfo, info)) {
            boolean commitSync;
            if (shouldCommitSync()) {
                commitSync = true;
            } else {
                commitSync = false;
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat("dralalio.launcher.key.FONT_SCALE", totalScale);
            editor.putFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", uppercaseScale);
            if (commitSync) {
                editor.commit();
            } else {
                editor.apply();
            }
            return true;
        }
        return false;
    }

    public final void setFontType(int fontType) {
        // Without premium, only types 0 and 2 may be stored. This method writes the preference but
        // does not rebuild the set.
        if (!((FeatureFlags) premiumChecker).isPremium() && (fontType == 1 || fontType == 3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean commitSync;
        if (shouldCommitSync()) {
            commitSync = true;
        } else {
            commitSync = false;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dralalio.launcher.key.FONT_TYPE", fontType);
        if (commitSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Returns null without premium, or when the stored style has no font resource, so each caller
     * substitutes its own clock typeface. A stored value that matches no ClockStyle throws
     * SerializationException.
     */
    public final ScaledTypeface loadClockFont() {
        if (!((FeatureFlags) premiumChecker).isPremium()) {
            return null;
        }
        Integer clockStyle = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", ClockDefaults.DEFAULT_STYLE);
        ClockStyle[] styles = ClockStyle.values();
        int count = styles.length;
        int index = 0;
        ClockStyle style;
        while (true) {
            if (index >= count) {
                style = null;
                break;
            }
            style = styles[index];
            if (Intrinsics.areEqual(style.getSerializedValue(), clockStyle)) {
                break;
            }
            index++;
        }
        if (style == null) {
            throw new SerializationException("Invalid serialized form: " + clockStyle);
        }
        Integer resId = style.resId;
        if (resId != null) {
            Typeface font = loadFontResource(resId);
            // The clock font uses the style's own scale rather than the main font scale.
            return new ScaledTypeface(font, style.scale);
        }
        return null;
    }

    /**
     * Like the type 2 set, except that Josefin Sans also fills the medium position and the clock
     * falls back to Josefin Sans regular instead of the heading font. Any missing resource yields
     * the system default set.
     */
    public final FontSet createFallbackFontSet() {
        FontSet result;
        try {
            float scale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
            ScaledTypeface regularTypeface = new ScaledTypeface(loadJosefinSans(), scale);
            ScaledTypeface headingTypeface = new ScaledTypeface(loadFontResource(R.font.work_sans), scale);
            ScaledTypeface mediumTypeface = new ScaledTypeface(loadJosefinSans(), scale);
            ScaledTypeface boldTypeface = new ScaledTypeface(loadFontResource(R.font.josefin_sans_bold), scale);
            ScaledTypeface clockTypeface;
            ScaledTypeface scaledTypeface = loadClockFont();

            if (scaledTypeface != null) {
                clockTypeface = scaledTypeface;
            } else {
                clockTypeface = new ScaledTypeface(this.loadFontResource(R.font.josefin_sans_regular), scale);
            }

            ScaledTypeface lightTypeface = new ScaledTypeface(loadFontResource(R.font.josefin_sans_light), scale);

            result = new FontSet(headingTypeface, mediumTypeface, regularTypeface, boldTypeface, regularTypeface, clockTypeface, lightTypeface);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.invoke(e);
            result = createDefaultFontSet();
        }

        return result;
    }

    /**
     * Returns null only if no set has been built yet.
     */
    public final FontSet getFontSet() {
        FontSet currentFontSet = fontSet;
        if (currentFontSet != null) {
            return currentFontSet;
        }

        return null;
    }

    public final String getFontName() {
        int fontType = getFontType();
        String dynamicFontName;
        if (fontType == 0) {
            dynamicFontName = context.getString(R.string.font_name_system);
        } else if (fontType == 1) {
            String name = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
            // An unset or empty file name shows the fallback label; otherwise the name is shown
            // with its extension stripped by stripExtension.
            dynamicFontName = name == null || name.length() == 0
                    ? context.getString(R.string.font_name_fallback) : stripExtension(name);
        } else if (fontType == 2) {
            dynamicFontName = context.getString(R.string.font_name_default_v2);
        } else if (fontType == 3) {
            dynamicFontName = context.getString(R.string.font_family_niagara_pro);
        } else {
            throw new SwitchCaseException(getFontType());
        }

        return dynamicFontName;
    }

    public final Typeface loadJosefinSans() {
        return loadFontResource(R.font.josefin_sans);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A main scale change rebuilds the set directly, without the dispatch or cache clearing
        // done by refreshFont. A clock style change goes through refreshFont.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.MAIN_FONT_SCALE")) {
            reloadFonts();
        } else if (Intrinsics.areEqual(key, "dralalio.launcher.key.CLOCK_STYLE")) {
            refreshFont();
        }
    }

    public final int getFontType() {
        // Type 2 is the default when nothing is stored.
        int fontType = preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2);
        // Custom and pro fonts fall back to the default type without premium
        return ((FeatureFlags) premiumChecker).isPremium() || fontType != 1 && fontType != 3 ? fontType : 2;
    }

    /** The imported font files (in the fonts folder and its no-backup folder), as the font list shows them. */
    public final java.util.List<File> loadList() {
        ArrayList<File> files = new ArrayList<>();
        // A folder that does not exist gives a null listing and is skipped.
        for (File dir : new File[]{this.fontsDir, this.noBackupDir}) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Only regular files are kept, which drops the no-backup subfolder from the
                    // fontsDir listing.
                    if (child.isFile()) {
                        files.add(child);
                    }
                }
            }
        }
        return files;
    }

    public final boolean trimFontCache(File newFontFile) {
        String previousFontName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        File fontsDir = this.fontsDir;
        File previousFont;
        boolean previousDeleted;
        // The previously stored custom font is deleted first only if it lies in fontsDir and
        // exceeds 1,000,000 bytes. If that delete fails, the method returns false without touching
        // the new file.
        if (previousFontName != null && (previousFont = new File(fontsDir, previousFontName)).exists() && previousFont.length() > 1000000L) {
            previousDeleted = previousFont.delete();
        } else {
            previousDeleted = true;
        }

        if (!previousDeleted) {
            return false;
        }

        if (!newFontFile.exists()) {
            return false;
        }

        long newFileSize = newFontFile.length();
        int maxCachedFonts = 9;
        // Evict the least recently modified fonts until the cache fits its limits
        while (true) {
            File[] subItems = fontsDir.listFiles();
            ArrayList<File> deletableFiles;
            if (subItems != null) {
                Iterable<File> files = Arrays.asList(subItems);
                deletableFiles = new ArrayList<>();
                for (File file : files) {
                    if (file.isFile() && !Intrinsics.areEqual(file, newFontFile)) {
                        deletableFiles.add(file);
                    }
                }
            } else {
                deletableFiles = null;
            }

            if (deletableFiles == null || deletableFiles.isEmpty()) {
                return true;
            }

            Iterator<File> sizeIterator = deletableFiles.iterator();
            long totalSize = 0L;
            while (sizeIterator.hasNext()) {
                totalSize += sizeIterator.next().length();
            }

            // The cache fits when at most 9 other fonts remain and they total no more than
            // 4,000,000 bytes together with the new file. For example, ten 300,000-byte fonts plus
            // a 500,000-byte new font lose their oldest file, leaving 9 fonts and 3,200,000 bytes.
            if (deletableFiles.size() <= maxCachedFonts && totalSize + newFileSize <= 4000000L) {
                break;
            }

            boolean oldestDeleted;
            try {
                Iterator<File> fileIterator = deletableFiles.iterator();
                File oldestFile;
                if (!fileIterator.hasNext()) {
                    oldestFile = null;
                } else {
                    oldestFile = fileIterator.next();
                    if (fileIterator.hasNext()) {
                        long oldestModified = oldestFile.lastModified();
                        do {
                            File candidate = fileIterator.next();
                            long candidateModified = candidate.lastModified();
                            // Keeps the file with the smallest modification time; files with equal
                            // times keep the earlier one in the listing.
                            if (oldestModified > candidateModified) {
                                oldestFile = candidate;
                                oldestModified = candidateModified;
                            }
                        } while (fileIterator.hasNext());
                    }
                }

                if (oldestFile != null) {
                    oldestDeleted = oldestFile.delete();
                } else {
                    oldestDeleted = false;
                }
            } catch (SecurityException e) {
                oldestDeleted = false;
            }

            // If the oldest file cannot be deleted, or a SecurityException occurs, the new file is
            // deleted and false is returned, so an import never leaves the folder over its limits.
            if (!oldestDeleted) {
                newFontFile.delete();
                return false;
            }
        }

        return true;
    }

    /** The typeface of headers (a dialog's or a sheet's title): the heading font of the current set. */
    public final Typeface getHeaderTypeface() {
        FontSet currentFontSet = getFontSet();
        // Returns the default typeface while no set exists.
        return currentFontSet != null ? currentFontSet.heading.typeface : Typeface.DEFAULT;
    }
}
