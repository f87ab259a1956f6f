package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable helpers. */
public abstract class DrawableUtils {
    /** The drawable of a resource, vector drawables included, themed by the context. */
    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** {@link #loadDrawable}, under the name the icon assistant's rows call it by. */
    public static Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    /**
     * The string resource {@code resId} with its {@code %n$s} / {@code %n$d} placeholders filled from {@code args};
     * an argument that is styled text keeps its spans.
     */
    public static android.text.Spanned formatText(Context context, int resId, Object... args) {
        String template = context.getString(resId);
        android.text.SpannableStringBuilder out = new android.text.SpannableStringBuilder();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("%(\\d+)\\$[sd]").matcher(template);
        int last = 0;
        while (matcher.find()) {
            out.append(template, last, matcher.start());
            Object arg = args[Integer.parseInt(matcher.group(1)) - 1];
            out.append(arg instanceof CharSequence ? (CharSequence) arg : String.valueOf(arg));
            last = matcher.end();
        }
        out.append(template, last, template.length());
        return out;
    }

    /** A label made by {@code initializer} on its first use and kept from then on. */
    public static LazyLabel lazy(CancellableJob initializer) {
        return new LazyLabel(initializer);
    }

    /**
     * Joins two texts with the format {@code formatRes} (a separator such as " · "): {@link TextCleaner#format},
     * under the name the onboarding previews call it by.
     */
    public static String joinText(Context context, int formatRes, int firstRes, int secondRes, CharSequence first,
            CharSequence second, int mask) {
        return TextCleaner.format(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    /**
     * The two-argument pattern {@code formatRes} (such as R.string.concatenation_comma, "%1$s, %2$s") filled with the
     * strings {@code firstRes} and {@code secondRes}: {@link TextCleaner#format}.
     */
    public static String formatText(Context context, int formatRes, int firstRes, int secondRes) {
        return TextCleaner.format(context, formatRes, firstRes, secondRes, null, null, 0);
    }

    /** {@link TextCleaner#format} under the name the at-a-glance page's weather row builds its summary by. */
    public static String buildSummary(Context context, int formatRes, int firstRes, int secondRes, CharSequence first,
            CharSequence second, int mask) {
        return TextCleaner.format(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    /** {@link TextCleaner#format} with its mask of left-out arguments, as the Kotlin callers' default arguments call it. */
    public static String formatText(Context context, int formatRes, int firstRes, int secondRes, CharSequence first,
            CharSequence second, int mask) {
        return TextCleaner.format(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    /** The drawable of the image resource {@code resId} (a quote author's photo), to be masked as an icon. */
    public static Drawable createIconDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    /**
     * Renders {@code icon} at the icon size of {@code source} (IconLoader3's createBitmapInfo), under the name
     * LaunchCoroutine calls it by; bit 2 of the Kotlin default mask leaves the user out (the current one).
     */
    public static BitmapDrawableWrapper loadResource(CacheMarker source, Drawable icon, android.os.UserHandle user,
            boolean unbadged, int defaults) {
        return ((IconLoader3) source).createBitmapInfo(icon, (defaults & 2) != 0 ? null : user, unbadged);
    }

    /**
     * An icon with its overlay: {@code badge} drawn over {@code icon}'s corner (FallbackDrawable) where there is one
     * (bit 4 of the mask: none), else the icon as it is.
     */
    public static android.graphics.drawable.Drawable applyOverlay(Context context, android.graphics.drawable.Drawable icon,
            android.graphics.drawable.Drawable badge, boolean large, int mask) {
        if ((mask & 4) != 0 || badge == null) {
            return icon;
        }
        return new FallbackDrawable(icon, badge, large ? 0.5f : 0.444f);
    }

    /** {@code value} kept within {@code min} and {@code max} (the widget picker's preview heights). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** {@code value} kept within {@code min} and {@code max} (the Pro card's tilt, TiltController). */
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /** The dimension {@code resId} in whole pixels. */
    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
