package app.launcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
        // the whole duration in nanoseconds, as a decimal so that long millisecond values keep their size
        BigDecimal nanos = inMillis ? BigDecimal.valueOf(abs).multiply(BigDecimal.valueOf(1_000_000L)) : BigDecimal.valueOf(abs);
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        }
        BigDecimal secondNanos = BigDecimal.valueOf(1_000_000_000L);
        if (nanos.compareTo(secondNanos) < 0) {
            // below a second: the largest unit of ms, us, ns, with up to three decimals
            long n = nanos.longValue();
            if (n >= 1_000_000L) {
                sb.append(decimal(n, 1_000_000L)).append("ms");
            } else if (n >= 1_000L) {
                sb.append(decimal(n, 1_000L)).append("us");
            } else {
                sb.append(n).append("ns");
            }
            return sb.toString();
        }
        BigDecimal[] split = nanos.divideAndRemainder(secondNanos);
        long seconds = split[0].longValue();
        long restNanos = split[1].longValue();
        long days = seconds / 86400L;
        int hours = (int) (seconds % 86400L / 3600L);
        int minutes = (int) (seconds % 3600L / 60L);
        int secs = (int) (seconds % 60L);
        boolean first = true;
        if (days != 0) {
            sb.append(days).append('d');
            first = false;
        }
        if (hours != 0) {
            if (!first) sb.append(' ');
            sb.append(hours).append('h');
            first = false;
        }
        if (minutes != 0) {
            if (!first) sb.append(' ');
            sb.append(minutes).append('m');
            first = false;
        }
        if (secs != 0 || restNanos != 0) {
            if (!first) sb.append(' ');
            sb.append(secs);
            if (restNanos != 0) {
                String fraction = BigDecimal.valueOf(restNanos, 9).stripTrailingZeros().toPlainString();
                sb.append(fraction.substring(fraction.indexOf('.')));
            }
            sb.append('s');
        }
        return sb.toString();
    }

    private static String decimal(long value, long unit) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(unit), 3, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
    }
}
