package app.launcher;

public final class MathUtils {
    private MathUtils() {
    }

    /** The drawable of resource {@code resId} in {@code context}'s theme (the account's default picture, say). */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    /**
     * Whether {@code permission} is held (CalendarSyncAction asks before it reads the calendars). Where it is
     * not, the launcher's permission manager asks the user for it in {@code scope}, and the caller stops: it
     * runs again once the user has answered and taps anew.
     */
    public static boolean ensurePermission(kotlinx.coroutines.CoroutineScope scope, final String permission) {
        final PermissionGateway permissions = (PermissionGateway) KoinContainer.get().rootScope.get(null,
                ClassKeys.of(PermissionManager.class), null);
        if (permissions.isGranted(permission)) {
            return true;
        }
        CoroutineBuilders.launch(scope, null,
                (s, continuation) -> permissions.requestPermission(permission, (kotlin.coroutines.Continuation) continuation), 3);
        return false;
    }

    /** Whether {@code host} holds {@code permission} now (CalendarPermissionRoutine, once the calendar tip asked). */
    public static boolean checkPermission(PermissionGateway host, String permission) {
        return host.isGranted(permission);
    }

    // Initial capacity for a hash map that will hold expectedSize entries without growing
    public static int max(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A value made on first use by {@code initializer}, under a lock (Kotlin's synchronized lazy). */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** {@code value} held within {@code min} and {@code max}. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Whether {@code activity} is still on its way (neither finishing nor destroyed). */
    public static boolean isActivityAlive(android.app.Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The Oklch colour (lightness 0..1, chroma, hue in degrees) of an ARGB colour: sRGB decoded to linear
     * light, then to Oklab, then to polar form. The alpha is ignored. The inverse of {@link Oklch#toArgb()}.
     */
    public static Oklch hctFromArgb(int argb) {
        double r = srgbToLinear(((argb >> 16) & 0xFF) / 255.0d);
        double g = srgbToLinear(((argb >> 8) & 0xFF) / 255.0d);
        double b = srgbToLinear((argb & 0xFF) / 255.0d);
        double l = Math.cbrt(0.4122214708d * r + 0.5363325363d * g + 0.0514459929d * b);
        double m = Math.cbrt(0.2119034982d * r + 0.6806995451d * g + 0.1073969566d * b);
        double s = Math.cbrt(0.0883024619d * r + 0.2817188376d * g + 0.6299787005d * b);
        double lightness = 0.2104542553d * l + 0.7936177850d * m - 0.0040720468d * s;
        double a = 1.9779984951d * l - 2.4285922050d * m + 0.4505937099d * s;
        double bb = 0.0259040371d * l + 0.7827717662d * m - 0.8086757660d * s;
        double chroma = Math.sqrt(a * a + bb * bb);
        double hue = Math.toDegrees(Math.atan2(bb, a));
        if (hue < 0.0d) {
            hue += 360.0d;
        }
        return new Oklch(Math.min(1.0d, Math.max(0.0d, lightness)), Math.min(0.37d, chroma), hue);
    }

    private static double srgbToLinear(double channel) {
        if (channel <= 0.04045d) {
            return channel / 12.92d;
        }
        return Math.pow((channel + 0.055d) / 1.055d, 2.4d);
    }

    /**
     * The item an icon is drawn for when only its size and sticker are known (StickerPackLoader.renderBackground):
     * two frames of the same [owner] and [key] are equal, so BackgroundPainter draws them with the same strokes.
     */
    public static final class Space implements Frame {
        public final Object owner;
        public final kotlin.Pair<?, ?> key;

        public Space(Object owner, kotlin.Pair<?, ?> key) {
            this.owner = owner;
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Space)) return false;
            Space that = (Space) other;
            return java.util.Objects.equals(owner, that.owner) && java.util.Objects.equals(key, that.key);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(owner, key);
        }
    }

    /**
     * Whether {@code host} lays its screen out as a tablet (the sw600dp resources' {@code is_tablet}); the alphabet
     * onboarding draws no scrims over the edges there.
     */
    public static boolean isTabletLayout(LauncherHost host) {
        return host.getResources().getBoolean(dralalio.launcher.R.bool.is_tablet);
    }

    /** Dimension {@code res} of {@code context} in whole pixels. */
    public static int getDimensionPixels(android.content.Context context, int res) {
        return DimenUtils.getDimenPixels(context, res);
    }

    /** Dimension {@code res} of {@code context} in pixels. */
    public static float getFloatDimension(android.content.Context context, int res) {
        return DimenUtils.getDimen(context, res);
    }

    /** Dimension {@code res} of {@code context} in whole pixels, under the name the app selection screen calls. */
    public static int dimen(android.content.Context context, int res) {
        return getDimensionPixels(context, res);
    }

    /**
     * The drawable that an Anycons painter gave (a Drawable, or an IconResult's), set to its own size; with
     * {@code tint}, tinted with {@code context}'s primary text colour. Null where the painter drew nothing.
     */
    public static android.graphics.drawable.Drawable scaleDrawable(android.content.Context context, Object result, boolean tint) {
        android.graphics.drawable.Drawable drawable = result instanceof IconResult ? ((IconResult) result).drawable
                : (android.graphics.drawable.Drawable) result;
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        if (tint) {
            android.content.res.TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            drawable.setTintList(attributes.getColorStateList(0));
            attributes.recycle();
        }
        return drawable;
    }

    /**
     * {@code initializer}'s value, worked out on its first use and kept (ScheduleIconUploadContinuation: the parts
     * ApplyCustomIconAction forces before it sets an item's custom icon).
     */
    public static kotlin.Lazy memoize(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Throws the failure a resumed coroutine step was handed (kotlin's ResultKt.throwOnFailure, FetchPageAction). */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The app's icon of {@code info} as the launcher draws it: the pack's icon where {@code iconPack} has one, else
     * the activity's own icon ({@code adaptive}: a non-adaptive one put on the icon shape), at the icon size of
     * {@code renderer}; null where there is none. It waits for the pack's load (callers run on the IO dispatcher).
     */
    public static android.graphics.Bitmap renderIcon(IconLoader3 renderer, android.content.pm.LauncherActivityInfo info,
            IconFilter iconPack, boolean adaptive) {
        ComponentUser component = new ComponentUser(info.getComponentName(), info.getUser());
        CancellableJob ownIcon = () -> info.getIcon(0);
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> renderer.loadIcon(component, ownIcon, iconPack, null, adaptive, false, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
