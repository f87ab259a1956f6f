package app.launcher;

import android.util.TypedValue;

/** Scratch objects reused while resources are read, one per thread. */
public final class ResourceCache {
    private ResourceCache() {
    }

    /** A TypedValue for each thread to read resource values into. */
    public static final ThreadLocal<TypedValue> typedValues = ThreadLocal.withInitial(TypedValue::new);
}
