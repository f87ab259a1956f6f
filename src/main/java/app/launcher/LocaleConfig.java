package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user forced in the launcher's settings (preference FORCED_LOCALE, a BCP 47 tag;
 * ClearForcedLocale removes it). Each activity checks it as its base context is attached: a forced
 * language becomes the default locale, so that what the activity formats follows it.
 */
public final class LocaleConfig {
    public static final String KEY_FORCED_LOCALE = "dralalio.launcher.key.FORCED_LOCALE";

    private LocaleConfig() {
    }

    public static void validate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String tag = preferences.getString(KEY_FORCED_LOCALE, null);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Locale forced = Locale.forLanguageTag(tag);
        if (TextUtils.isEmpty(forced.getLanguage())) {
            // Not a tag a locale can be read from: the setting is dropped.
            preferences.edit().remove(KEY_FORCED_LOCALE).apply();
            return;
        }
        if (!forced.equals(Locale.getDefault())) {
            Locale.setDefault(forced);
        }
    }
}
