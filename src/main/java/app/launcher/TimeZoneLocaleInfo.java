/*
 * Holds time zone and locale values that are filled in lazily. canInitialize records the current
 * UTC offset in minutes and a lowercase language-country tag, and the getters check readiness
 * before they return a field.
 */
package app.launcher;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneLocaleInfo extends LazyComponent {
    public AccountManager accountManager;
    public Boolean cachedFlag;
    public long offsetMinutes;
    public long updatedAt;

    public String localeTag;

    @Override
    public boolean canInitialize() {
        Calendar calendar = Calendar.getInstance();
        // For example, a zone at UTC+05:30 gives 19,800,000 ms, which converts to 330 minutes.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // zone offset plus daylight saving offset, in minutes
        this.offsetMinutes = timeUnit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        Locale locale2 = Locale.ENGLISH;
        // Locale.ENGLISH keeps the lowercasing free of the default locale's case rules; en_US
        // gives en-us, and a locale with no country ends in a hyphen.
        this.localeTag = locale.getLanguage().toLowerCase(locale2) + "-" + locale.getCountry().toLowerCase(locale2);
        return false;
    }

    public final long getUpdatedAt() {
        ensureReady();
        return this.updatedAt;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    protected TimeZoneLocaleInfo() {
        super(null);
    }
}
