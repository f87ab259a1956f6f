package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View helpers: inflating a layout for a parent. */
public abstract class ViewInflater {

    /** Inflates {@code layoutRes} with the parent's context and layout params, without attaching it. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /** Inflates the icon tile {@code request} names (DelegatingSuspendTask), for its parent. */
    public static View inflate(IconValidator request) {
        return inflate(request.parent, request.layoutRes);
    }

    /**
     * Keeps the view's bottom clear of the navigation bar: its bottom padding as laid out plus the bar's inset; a
     * change while the view shows is animated with {@code interpolator} (the purchase screen's bottom overlay).
     */
    public static void applyInsets(final View view, final android.animation.TimeInterpolator interpolator) {
        final int initialBottom = view.getPaddingBottom();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = initialBottom + insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom;
            if (v.isLaidOut() && v.getPaddingBottom() != bottom) {
                android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(v.getPaddingBottom(), bottom);
                animator.setInterpolator(interpolator);
                animator.setDuration(250L);
                animator.addUpdateListener(a -> v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), (Integer) a.getAnimatedValue()));
                animator.start();
            } else {
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            }
            return insets;
        });
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }

    /** Tints the view's background with {@code color} (the first-start screen's coloured layers). */
    public static void setTintColor(View view, int color) {
        view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }

    /**
     * The list of numbers that the remote config holds under {@code key} (the server sends it as a JSON
     * array or as a comma-separated text), or null when it holds none.
     */
    public static java.util.List<Integer> readList(RemoteConfig remoteConfig, String key) {
        RemoteConfigImpl config = (RemoteConfigImpl) remoteConfig;
        Object value;
        synchronized (config.values) {
            value = config.values.get(key);
        }
        if (value == null) {
            return null;
        }
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>();
        if (value instanceof Number) {
            list.add(((Number) value).intValue());
            return list;
        }
        String text = value.toString().trim();
        if (text.startsWith("[") && text.endsWith("]")) {
            text = text.substring(1, text.length() - 1);
        }
        for (String part : text.split("[,\\s]+")) {
            String item = part.trim();
            if (item.startsWith("\"") && item.endsWith("\"") && item.length() >= 2) {
                item = item.substring(1, item.length() - 1);
            }
            if (item.isEmpty()) {
                continue;
            }
            try {
                list.add(Integer.parseInt(item));
            } catch (NumberFormatException e) {
                // Not a version code: skipped
            }
        }
        return list;
    }

    /**
     * Makes {@code parent} hold exactly {@code count} children: the missing ones are made by
     * {@code childFactory} and added at the end, the extra ones are removed from the end.
     */
    public static void inflateChildren(ViewGroup parent, int count, kotlin.jvm.functions.Function0<?> childFactory) {
        int missing = count - parent.getChildCount();
        for (int i = 0; i < missing; i++) {
            parent.addView((View) childFactory.invoke());
        }
        int extra = parent.getChildCount() - count;
        if (extra > 0) {
            parent.removeViews(count, extra);
        }
    }

    /**
     * Runs {@code task} once {@code view} is laid out: at once when it already is, else just before it is
     * next drawn.
     */
    public static void runWhenReady(final View view, final kotlin.jvm.functions.Function0 task) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            task.invoke();
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                task.invoke();
                return true;
            }
        });
    }

    /**
     * The naming strategy that maps a class's property names for {@code json} before its names map is
     * built; the launcher's format has none, so the properties keep their own names (null).
     */
    public static Object prepare(kotlinx.serialization.descriptors.SerialDescriptor descriptor, ResponseContext json) {
        return null;
    }

    /**
     * Files {@code name} as a JSON name of {@code descriptor}'s element {@code index}; a name that already
     * stands for another element is an error in the serializable class.
     */
    public static void putNameIndex(java.util.Map<String, Integer> names, kotlinx.serialization.descriptors.SerialDescriptor descriptor, String name, int index) {
        Integer other = names.get(name);
        if (other != null && other.intValue() != index) {
            throw new kotlinx.serialization.SerializationException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property "
                    + descriptor.getElementName(other.intValue()) + " in " + descriptor);
        }
        names.put(name, index);
    }

    /**
     * {@code drawable} drawn into a new {@code size} by {@code size} bitmap (bit 2 of {@code defaults}: in
     * the ARGB_8888 config, the only one used).
     */
    public static android.graphics.Bitmap scaleDrawable(android.graphics.drawable.Drawable drawable, int size, int defaults) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }
}
