package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the font chooser (SettingsTask's font page) does with the option picked, called with the page and the
 * chosen options (SettingsPage.selectionListener). Picking the custom font in use again switches its hybrid
 * mode (its row's "tap to change"); another built-in font ({@link LazyBox2}) or an imported font file
 * ({@link FileFontOption}) is applied by the first commit's {@code loadFont} (FontLoadCoroutine), launched in the
 * font manager's scope. Built-in fonts that need Pro are only picked where the licence check
 * ({@link FeatureFlags#isPremium}) allows them, as FontManager requires; a font file's own check is loadFont's.
 * Kind 5 is the only kind the chooser builds.
 */
public final class FontSelectedAction implements Function2<Object, Object, Object> {
    public final FontImporter importer;
    public final LazyBox2 current;
    public final FontManager fonts;
    public final int kind;

    public FontSelectedAction(FontImporter importer, LazyBox2 current, FontManager fonts, int kind) {
        this.importer = importer;
        this.current = current;
        this.fonts = fonts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page, Object chosen) {
        List options = (List) chosen;
        if (options.isEmpty()) {
            return Unit.INSTANCE;
        }
        Object option = options.get(0);
        boolean premium = ((FeatureFlags) this.fonts.premiumChecker).isPremium();
        if (option instanceof FileFontOption) {
            load(new FontFileChange(((FileFontOption) option).file));
        } else if (option instanceof LazyBox2) {
            int fontType = ((LazyBox2) option).fontType;
            if (option.equals(this.current)) {
                if (fontType == 1) {
                    SharedPreferences prefs = this.fonts.preferences;
                    boolean hybrid = prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
                    prefs.edit().putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", !hybrid).apply();
                    this.fonts.refreshFont();
                }
            } else if ((premium || (fontType != 1 && fontType != 3)) && fontType != this.fonts.getFontType()) {
                load(new FontTypeChange(fontType));
            }
        }
        return Unit.INSTANCE;
    }

    /** Applies {@code change} with loadFont, in the font manager's scope. */
    private void load(FontChange change) {
        CoroutineBuilders.launch(this.fonts.fontSettings, null,
                (scope, continuation) -> FontLoadCoroutineKt.loadFont(change, this.fonts, this.importer, continuation), 3);
    }
}
