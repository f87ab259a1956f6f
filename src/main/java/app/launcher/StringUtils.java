package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Static text helpers: prefix and region tests, search, split, trim and joins. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether {@code text} starts with {@code prefix}. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether {@code text} starts with {@code prefix}, as the check before an item id's payload is read. */
    public static boolean checkPrefix(String text, String prefix) {
        return startsWith(text, prefix, false);
    }

    /** Whether {@code authority} names the given package or one of its sub-authorities. */
    public static boolean matchesPackage(String authority, String packageName, boolean ignoreCase) {
        return startsWith(authority, packageName, ignoreCase);
    }

    /** Whether {@code text} holds {@code part}. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return indexOf(text, part, 0, ignoreCase, 0) >= 0;
    }

    /** Whether {@code label} holds {@code query} anywhere. */
    public static boolean matchesIgnoreCase(String label, String query, boolean ignoreCase) {
        return label != null && query != null && contains(label, query, ignoreCase);
    }

    /** Whether {@code query} stands in {@code label} at {@code index}. */
    public static boolean matchesAt(int index, String label, String query, boolean ignoreCase) {
        if (label == null || query == null) {
            return false;
        }
        return label.regionMatches(ignoreCase, index, query, 0, query.length());
    }

    /** Whether two strings are equal, ignoring case if asked; two nulls are equal. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The first index at or after {@code startIndex} of any of {@code chars} in {@code input}, or -1. */
    public static int indexOfAny(int startIndex, CharSequence input, boolean ignoreCase, char[] chars) {
        for (int i = Math.max(startIndex, 0); i < input.length(); i++) {
            char c = input.charAt(i);
            for (char wanted : chars) {
                if (charEquals(c, wanted, ignoreCase)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The first index at or after {@code startIndex} of {@code part} in {@code input}, or -1; {@code mask} marks defaulted arguments. */
    public static int indexOf(CharSequence input, String part, int startIndex, boolean ignoreCase, int mask) {
        if (input == null || part == null) {
            return -1;
        }
        if (!ignoreCase && input instanceof String) {
            return ((String) input).indexOf(part, Math.max(startIndex, 0));
        }
        for (int i = Math.max(startIndex, 0); i <= input.length() - part.length(); i++) {
            if (regionMatchesImpl(part, 0, input, i, part.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether {@code length} characters of {@code text} at {@code thisOffset} equal those of {@code other} at {@code otherOffset}. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /** {@link #regionMatches} for any character sequences. */
    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!charEquals(text.charAt(thisOffset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /** The query without leading and trailing white space. */
    public static CharSequence normalize(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** {@code text} with every {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** {@code text} without the leading {@code prefix}, or {@code text} itself if it doesn't start with it. */
    public static String removePrefix(String prefix, String text) {
        return startsWith(text, prefix, false) ? text.substring(prefix.length()) : text;
    }

    /** What follows the command word {@code prefix} in {@code text}. */
    public static String valueAfter(String prefix, String text) {
        return removePrefix(prefix, text);
    }

    /** The parts of {@code text} between the delimiters, empty parts kept. */
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.length() > 0 && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** The parts of {@code text} between the delimiter characters, empty parts kept. */
    public static List<String> split(String text, char[] delimiters) {
        String[] strings = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) {
            strings[i] = String.valueOf(delimiters[i]);
        }
        return split(text, strings);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Ends a toString(): appends the last field's value and the closing text. */
    public static String joinFields(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A dialog message: the general message followed by the detail. */
    public static String formatMessage(DialogBuilder builder, int messageRes, int detailRes) {
        return builder.getString(messageRes) + " " + builder.getString(detailRes);
    }

    private static boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }
}
