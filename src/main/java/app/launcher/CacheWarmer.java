package app.launcher;

import java.io.Reader;
import java.util.List;

import kotlin.io.TextStreamsKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers that one obfuscated name stands for: argument checks (a null reference, a false
 * condition, a location request priority, a script function's argument count) and reading a whole
 * text stream.
 */
public final class CacheWarmer {
    // The location request priorities: high accuracy, balanced power, low power, passive
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_PASSIVE = 105;

    private CacheWarmer() {
    }

    /** Returns {@code reference}, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws an IllegalArgumentException with {@code message} when {@code expression} is false. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Returns {@code priority} when it is one of the location request priorities, else throws. */
    public static int checkPriority(int priority) {
        boolean valid = priority == PRIORITY_HIGH_ACCURACY || priority == PRIORITY_BALANCED_POWER_ACCURACY
                || priority == PRIORITY_LOW_POWER || priority == PRIORITY_PASSIVE;
        if (!valid) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        return priority;
    }

    /** Throws when the script function {@code name} was called with other than {@code expected} arguments. */
    public static void checkArgumentCount(String name, int expected, List arguments) {
        int count = arguments == null ? 0 : arguments.size();
        if (count != expected) {
            throw new IllegalArgumentException(name + "() expects " + expected + " argument(s) but got " + count);
        }
    }

    /** Reads the rest of {@code reader} into a string. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /**
     * A provider that asks {@code source} once, on the first get(), and hands out that value from then
     * on; the first get() runs under a lock so that two threads don't both ask.
     */
    public static Provider2 create(final Provider2 source) {
        return new Provider2() {
            private volatile boolean initialized;
            private Object value;

            @Override
            public Object get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = source.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    /**
     * Files the home widget {@code widget} again through its host ({@link Scope2#saveWidget}) with the parts of its
     * row that are given, a null keeping the saved one: its height in dp, its restore flags, its label and its
     * provider's class. The save runs in the host's scope; the returned job ends with it.
     */
    public static Job warmCache(Scope2 host, LauncherSettings widget, Integer sizeDp, Integer flags, String title, String iconName) {
        return host.saveWidget(widget, sizeDp, flags, title, iconName);
    }
}
