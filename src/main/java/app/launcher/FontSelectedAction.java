package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the font chooser (SettingsTask's font page) does with the option picked, called with the page and the
 * chosen options (SettingsPage.selectionListener). A built-in font ({@link LazyBox2}) becomes the font type in
 * use; picking the custom font in use again switches its hybrid mode (its row's "tap to change"); an imported
 * font file ({@link FileFontOption}) becomes the custom font. Fonts that need Pro are only set where the
 * licence check ({@link FeatureFlags#isPremium}) allows them, as FontManager requires. Kind 5 is the only
 * kind the chooser builds.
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
            Typeface typeface = FontManager.loadTypeface(((FileFontOption) option).file);
            if (typeface != null && premium) {
                this.fonts.setCustomFont(((FileFontOption) option).file, typeface);
            }
        } else if (option instanceof LazyBox2) {
            int fontType = ((LazyBox2) option).fontType;
            if (option.equals(this.current)) {
                if (fontType == 1) {
                    SharedPreferences prefs = this.fonts.preferences;
                    boolean hybrid = prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
                    prefs.edit().putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", !hybrid).apply();
                    this.fonts.refreshFont();
                }
            } else if (premium || (fontType != 1 && fontType != 3)) {
                this.fonts.setFontType(fontType);
                this.fonts.refreshFont();
            }
        }
        return Unit.INSTANCE;
    }
}
