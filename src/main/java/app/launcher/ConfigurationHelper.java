/*
 * Returns the locale list stored in an Android Configuration, unchanged, as the platform reports
 * it.
 */
package app.launcher;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationHelper {
    public static LocaleList getLocales(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return locales;
    }
}
