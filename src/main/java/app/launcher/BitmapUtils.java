package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Tinting helpers for drawables and image views. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Tints the drawable (its own mutable copy of the shared state) with the colour. */
    public static void tint(Drawable drawable, int color) {
        drawable.mutate();
        drawable.setTint(color);
    }

    /** Tints the image view's drawable with the colour list. */
    /** Tints the drawable with the colour (ItemViewHolder2's name for {@link #tint}). */
    public static void setTint(Drawable drawable, int color) {
        tint(drawable, color);
    }

    public static void setTint(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }

    /** Tints the image view's drawable with one colour. */
    public static void setTint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /** No continuations to resume: what a freed flow slot hands back when nobody waits on it. */
    public static final Continuation2[] EMPTY_ARRAY = new Continuation2[0];

    /**
     * The drawable drawn into a bitmap of {@code size} pixels a side; with bit 1 of {@code defaults} set, of
     * the drawable's own size (androidx' Drawable.toBitmap; a BitmapDrawable of that size gives its bitmap).
     */
    public static android.graphics.Bitmap drawableToBitmap(Drawable drawable, int size, int defaults) {
        int width = (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : size;
        int height = (defaults & 1) != 0 ? drawable.getIntrinsicHeight() : size;
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, Math.max(width, 1), Math.max(height, 1), null);
    }

    /**
     * The application info of {@code packageName}; with {@code includeUninstalled} also of a package that was
     * uninstalled but kept its data. Throws when the package manager knows no such package.
     */
    public static android.content.pm.ApplicationInfo getAppInfo(android.content.pm.PackageManager packageManager,
            String packageName, boolean includeUninstalled) throws android.content.pm.PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName,
                includeUninstalled ? android.content.pm.PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }

    /** Inflates {@code layout} on its own (not attached to a parent). */
    public static android.view.View inflate(android.view.LayoutInflater inflater, int layout) {
        return inflater.inflate(layout, null, false);
    }

    /** The bounds of {@code view} on the screen. */
    public static android.graphics.Rect getViewBounds(android.view.View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** {@link #getViewBounds}, under the name the activity launchers call (the source bounds a launched activity animates from). */
    public static android.graphics.Rect viewBounds(android.view.View view) {
        return getViewBounds(view);
    }

    /**
     * The list of texts under {@code key} in remote config (sent as a JSON array such as ["a", "b"], or as
     * text split by commas), or null when the server set none.
     */
    public static java.util.List<String> getList(RemoteConfig config, String key) {
        String text = config.getString(key);
        if (text == null) {
            return null;
        }
        java.util.List<String> items = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            for (String item : text.split(",")) {
                String value = item.trim();
                if (!value.isEmpty()) {
                    items.add(value);
                }
            }
        }
        return items;
    }

    /** The drawable drawn on a bitmap of its own size (1 pixel where it has none); a BitmapDrawable's own bitmap. */
    public static android.graphics.Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }

    /**
     * The activities that answer {@code intent}: with {@code matchAll} every match, not only the default ones, and
     * with {@code includeDisabled} also disabled components; through the typed flags where BuildFlags.modernFlag says
     * so, as QueryCompat's callers do.
     */
    public static java.util.List<android.content.pm.ResolveInfo> queryIntentActivities(
            android.content.pm.PackageManager packageManager, android.content.Intent intent, boolean matchAll,
            boolean includeDisabled) {
        int flags = (matchAll ? android.content.pm.PackageManager.MATCH_ALL : 0)
                | (includeDisabled ? android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS : 0);
        return BuildFlags.modernFlag
                ? QueryCompat.queryActivities(packageManager, intent, android.content.pm.PackageManager.ResolveInfoFlags.of(flags))
                : packageManager.queryIntentActivities(intent, flags);
    }

    /**
     * The picture that {@code bytes} hold (an image file's bytes: PNG, JPEG, WebP, ...), decoded in full;
     * null where they hold no image that the platform reads. TextBytesLambda hands it a text's UTF-8 bytes.
     */
    public static android.graphics.Bitmap fromBytes(byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
