package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view state kept outside the views themselves, dropped with them (weak keys). */
public final class ViewTags {
    /** Extra tags of a view, by view. */
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();
    /** The property animator that runs on a view, by view. */
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

    private ViewTags() {
    }
}
