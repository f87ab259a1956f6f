/*
 * Stateless static helpers. They map small int codes to fixed names, join strings, fill
 * LinkedHashMaps with boxed numbers, and throw ClassCastException for any non-null argument. They
 * also work out a view's content size and build a one-element iterator of dispatcher factories. No
 * method depends on another being called first.
 */
package app.launcher;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class HashUtil {
    /**
     * The three no-op methods have empty bodies, so calling them has no effect.
     */
    public static void doNothing() {
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * Codes 1 to 5 map to names, for example 3 gives SUBTRACT. Any other value gives the
     * four-letter string "null", not a null reference.
     */
    public static String setOperationName(int i) {
        if (i == 1) {
            return "MERGE";
        }
        if (i == 2) {
            return "ADD";
        }
        if (i == 3) {
            return "SUBTRACT";
        }
        if (i == 4) {
            return "INTERSECT";
        }
        if (i != 5) {
            return "null";
        }
        return "EXCLUDE_INTERSECTIONS";
    }

    /**
     * Codes 1 to 6 map to names. Any other value gives the string "null".
     */
    public static String networkConstraintName(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i == 5) {
            return "METERED";
        }
        if (i != 6) {
            return "null";
        }
        return "TEMPORARILY_UNMETERED";
    }

    /**
     * Same table as networkConstraintName, but an unknown code such as 0 or 7 reaches throw null,
     * which raises NullPointerException instead of returning a string.
     */
    public static String jobNetworkName(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i == 5) {
            return "METERED";
        }
        if (i == 6) {
            return "TEMPORARILY_UNMETERED";
        }
        throw null;
    }

    /**
     * Codes 1 to 4 map to names, and any other value gives the string "null".
     */
    public static String workStateName(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i != 4) {
            return "null";
        }
        return "RUNNING";
    }

    /**
     * Mutates the caller's builder and returns all of its text, not only the new part. With sb
     * holding "a", the call ("b", ':') returns "ab:".
     */
    public static String appendAndGet(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null argument passes silently, and any non-null one throws ClassCastException. The two
     * methods below follow the same rule for their types.
     */
    public static void assertNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullTarget(IntList intList) {
        if (intList != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullCacheRequest(CacheRequest cacheRequest) {
        if (cacheRequest != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Puts each value under the key that follows it: i under str, i2 under str2, and so on.
     * LinkedHashMap keeps this insertion order, and a repeated key keeps its first position but
     * takes the later value.
     */
    public static void putInts(int i, LinkedHashMap linkedHashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        linkedHashMap.put(str, Integer.valueOf(i));
        linkedHashMap.put(str2, Integer.valueOf(i2));
        linkedHashMap.put(str3, Integer.valueOf(i3));
        linkedHashMap.put(str4, Integer.valueOf(i4));
    }

    /**
     * Same pattern for three doubles, boxed with Double.valueOf.
     */
    public static void putDoubles(double d, LinkedHashMap linkedHashMap, String str, double d2, String str2, double d3, String str3) {
        linkedHashMap.put(str, Double.valueOf(d));
        linkedHashMap.put(str2, Double.valueOf(d2));
        linkedHashMap.put(str3, Double.valueOf(d3));
    }

    /**
     * Returns 1 or 2 unchanged. Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int validateOrdinal(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * num is stored as given, so a null Integer becomes a null map value. i and i2 are boxed.
     */
    public static void putIntegers(LinkedHashMap linkedHashMap, String str, Integer num, int i, String str2, int i2, String str3) {
        linkedHashMap.put(str, num);
        linkedHashMap.put(str2, Integer.valueOf(i));
        linkedHashMap.put(str3, Integer.valueOf(i2));
    }

    /**
     * Works out the width and then the height by the same rule. It returns null as soon as either
     * cannot be found, and otherwise pairs them in an ImageCallback.
     */
    public static ImageCallback computeLayoutSize(PreDrawAwaiter preDrawAwaiter) {
        ViewGroup.LayoutParams layoutParams;
        View view = preDrawAwaiter.view;
        if (view.getLayoutParams() != null) {
            layoutParams = view.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // Missing layout params count as -1, MATCH_PARENT, so the view falls through to its
        // measured width.
        int width = layoutParams != null ? layoutParams.width : -1;
        int width2 = view.getWidth();
        int i2 = 0;
        // Horizontal padding is subtracted only once the awaiter's dispatched flag is set; before
        // that, i2 stays 0.
        if (preDrawAwaiter.dispatched) {
            i2 = view.getPaddingLeft() + view.getPaddingRight();
        }
        AnimatorAwaitKt animatorAwaitKt = null;
        // WRAP_CONTENT (-2) gives UndefinedDimension. Otherwise the declared width minus padding
        // is used if positive, else the measured width minus padding. Declared 300 with padding
        // 20+20 gives FixedSize(260). Declared -1 with measured 500 gives FixedSize(460). Measured
        // 30 with padding 40 gives null.
        if (width == -2) {
            animatorAwaitKt = UndefinedDimension.INSTANCE;
        } else if (width - i2 > 0) {
            animatorAwaitKt = new FixedSize(width - i2);
        } else if (width2 - i2 > 0) {
            animatorAwaitKt = new FixedSize(width2 - i2);
        }
        // Without a width, the height is never read.
        if (animatorAwaitKt == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int i3 = layoutParams2 != null ? layoutParams2.height : -1;
        int height = view.getHeight();
        // Vertical padding uses the same dispatched rule as the width.
        int paddingBottom = preDrawAwaiter.dispatched ? view.getPaddingBottom() + view.getPaddingTop() : 0;
        AnimatorAwaitKt heightDimension;
        if (i3 == -2) {
            heightDimension = UndefinedDimension.INSTANCE;
        } else if (i3 - paddingBottom > 0) {
            heightDimension = new FixedSize(i3 - paddingBottom);
        } else if (height - paddingBottom > 0) {
            heightDimension = new FixedSize(height - paddingBottom);
        } else {
            heightDimension = null;
        }
        if (heightDimension == null) {
            return null;
        }
        return new ImageCallback(animatorAwaitKt, heightDimension);
    }

    /**
     * Codes 1 to 15 map to token names, for example 7 gives INFIX_OPERATOR. Any other value gives
     * the string "null".
     */
    public static String tokenTypeName(int i) {
        if (i == 1) {
            return "BRACE_OPEN";
        }
        if (i == 2) {
            return "BRACE_CLOSE";
        }
        if (i == 3) {
            return "COMMA";
        }
        if (i == 4) {
            return "STRING_LITERAL";
        }
        if (i == 5) {
            return "NUMBER_LITERAL";
        }
        if (i == 6) {
            return "VARIABLE_OR_CONSTANT";
        }
        if (i == 7) {
            return "INFIX_OPERATOR";
        }
        if (i == 8) {
            return "PREFIX_OPERATOR";
        }
        if (i == 9) {
            return "POSTFIX_OPERATOR";
        }
        if (i == 10) {
            return "FUNCTION";
        }
        if (i == 11) {
            return "FUNCTION_PARAM_START";
        }
        if (i == 12) {
            return "ARRAY_OPEN";
        }
        if (i == 13) {
            return "ARRAY_CLOSE";
        }
        if (i == 14) {
            return "ARRAY_INDEX";
        }
        if (i != 15) {
            return "null";
        }
        return "STRUCTURE_SEPARATOR";
    }

    /**
     * Registers the passed screen with the builder first, then returns a new TrackedScreen built
     * only from str. The screen passed in is not returned.
     */
    public static TrackedScreen createWithTracking(PreferenceScreenBuilder preferenceScreenBuilder, TrackedScreen trackedScreen, String str) {
        preferenceScreenBuilder.track(trackedScreen);
        return new TrackedScreen(str);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * ("w=", 5, "px") gives "w=5px".
     */
    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatTwoInts(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Uses int arithmetic, so large values wrap on overflow. With "a" (hash 97), i=3 and i2=31,
     * the result is (97+3)*31 = 3100.
     */
    public static int hashCombine(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * ("t=", 42L) gives "t=42".
     */
    public static String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Iterates a fixed list holding one new AndroidDispatcherFactory. Any Throwable while building
     * it is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator createProviderIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
