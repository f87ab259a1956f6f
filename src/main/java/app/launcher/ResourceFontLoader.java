package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import java.util.WeakHashMap;

/** Loads font resources and keeps the cache of inflated colour state lists per resources and theme. */
public abstract class ResourceFontLoader {
    public static final Object lock = new Object();

    // colour state lists by key, then by resource id
    public static final WeakHashMap cache = new WeakHashMap(0);

    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /** The font of resource {@code fontResId}; throws Resources.NotFoundException when it can't be loaded. */
    public static Typeface loadFont(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }

    public static void addToCache(ColorKey key, int id, ColorStateList colorStateList, Resources.Theme theme) {
        synchronized (lock) {
            SparseArray entries = (SparseArray) cache.get(key);
            if (entries == null) {
                entries = new SparseArray();
                cache.put(key, entries);
            }
            entries.append(id, new ColorStateEntry(colorStateList, new Configuration(key.resources.getConfiguration()), theme));
        }
    }
}
