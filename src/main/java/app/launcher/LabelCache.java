package app.launcher;

import java.util.HashMap;

/** The measured widths of the scrollbar's section labels (key to width), and the widest seen. */
public final class LabelCache {
    public final HashMap<Object, Float> source = new HashMap<>();
    public float lastValue;

    public final boolean isEmpty() {
        return source.isEmpty();
    }
}
