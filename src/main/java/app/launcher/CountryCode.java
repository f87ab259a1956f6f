package app.launcher;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** An ISO 3166 two-letter country code, upper case. */
public final class CountryCode {
    public static final Set<String> ISO_COUNTRIES = new HashSet<>(Arrays.asList(Locale.getISOCountries()));
    public final String value;

    public CountryCode(String value) {
        this.value = value;
    }

    /** Throws IllegalArgumentException unless the code is a known ISO 3166 two-letter country code. */
    public static void validate(String code) {
        if (!ISO_COUNTRIES.contains(code)) {
            throw new IllegalArgumentException("Invalid country code: " + code);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CountryCode) && this.value.equals(((CountryCode) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
