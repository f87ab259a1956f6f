package app.launcher;

/**
 * Text of a duration kept as a raw long the way Kotlin's {@code kotlin.time.Duration} keeps it
 * (an even value holds nanoseconds shifted left by one, an odd one milliseconds), written as
 * Kotlin writes it: "0s", "1d 2h 3m 4.5s", "250ms", "Infinity".
 */
public final class DurationFormatter {
    /** The raw value of a zero duration, the flags a plain duration carries. */
    public static final int DEFAULT_FLAGS = 0;

    private static final long MAX_MILLIS = 4611686018427387903L;

    private DurationFormatter() {
    }

    public static String format(long rawValue) {
        if (rawValue == 0L) {
            return "0s";
        }
        boolean inMillis = (rawValue & 1L) == 1L;
        long value = rawValue >> 1;
        if (inMillis && value == MAX_MILLIS) {
            return "Infinity";
        }
        if (inMillis && value == -MAX_MILLIS) {
            return "-Infinity";
        }
        boolean negative = value < 0;
        long abs = Math.abs(value);
        long seconds;
        int nanos;
        if (inMillis) {
            seconds = abs / 1000L;
            nanos = (int) (abs % 1000L) * 1_000_000;
        } else {
            seconds = abs / 1_000_000_000L;
            nanos = (int) (abs % 1_000_000_000L);
        }
        long days = seconds / 86400L;
        int hours = (int) (seconds % 86400L / 3600L);
        int minutes = (int) (seconds % 3600L / 60L);
        int secs = (int) (seconds % 60L);
        boolean hasDays = days != 0L;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = secs != 0 || nanos != 0;
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        }
        int components = 0;
        if (hasDays) {
            sb.append(days).append('d');
            components++;
        }
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            if (components++ > 0) sb.append(' ');
            sb.append(hours).append('h');
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            if (components++ > 0) sb.append(' ');
            sb.append(minutes).append('m');
        }
        if (hasSeconds) {
            if (components++ > 0) sb.append(' ');
            if (secs != 0 || hasDays || hasHours || hasMinutes) {
                appendFractional(sb, secs, nanos, 9, "s");
            } else if (nanos >= 1_000_000) {
                appendFractional(sb, nanos / 1_000_000, nanos % 1_000_000, 6, "ms");
            } else if (nanos >= 1_000) {
                appendFractional(sb, nanos / 1_000, nanos % 1_000, 3, "us");
            } else {
                sb.append(nanos).append("ns");
            }
        }
        if (negative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    // The whole part, then the fraction without its trailing zeros (kept in groups of three
    // digits once it has three or more), then the unit
    private static void appendFractional(StringBuilder sb, long whole, int fractional, int fractionalSize, String unit) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String fraction = String.valueOf(fractional);
            while (fraction.length() < fractionalSize) {
                fraction = "0" + fraction;
            }
            int nonZeroDigits = fraction.length();
            while (nonZeroDigits > 0 && fraction.charAt(nonZeroDigits - 1) == '0') {
                nonZeroDigits--;
            }
            if (nonZeroDigits < 3) {
                sb.append(fraction, 0, nonZeroDigits);
            } else {
                sb.append(fraction, 0, (nonZeroDigits + 2) / 3 * 3);
            }
        }
        sb.append(unit);
    }

    /** The duration held in {@code rawValue}, in whole {@code unit}s (rounded toward zero). */
    public static long convert(long rawValue, kotlin.time.DurationUnit unit) {
        boolean inMillis = (rawValue & 1L) == 1L;
        long value = rawValue >> 1;
        java.util.concurrent.TimeUnit target = java.util.concurrent.TimeUnit.valueOf(unit.name());
        return inMillis ? target.convert(value, java.util.concurrent.TimeUnit.MILLISECONDS)
                : target.convert(value, java.util.concurrent.TimeUnit.NANOSECONDS);
    }
}
