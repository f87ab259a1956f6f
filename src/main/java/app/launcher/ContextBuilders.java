package app.launcher;

/** Static helpers for equality and for the values the dependency modules provide. */
public final class ContextBuilders {

    private ContextBuilders() {
    }

    /** Whether a Sesame shortcut's type ({@code type}, null where it has none) is {@code expected} ("contact", "app"...). */
    public static boolean matchesType(String type, String expected) {
        return type != null && type.equalsIgnoreCase(expected);
    }

    /** Fails when a module's provider produced no value. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** Fails when the context a module was built with is missing. */
    public static void ensureContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** A value made on first use by {@code initializer}, guarded as {@code mode} says (Kotlin's lazy). */
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** Runs the suspending {@code block} in {@code context} and resumes {@code continuation} with its result (kotlinx.coroutines' withContext). */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, (kotlin.coroutines.Continuation) continuation);
    }

    /** A new, empty map that keeps its entries in the order they were put (Kotlin's linkedMapOf()). */
    public static java.util.LinkedHashMap createMap() {
        return new java.util.LinkedHashMap();
    }

    /** Whether the preference key that changed ({@code key}, null when all were cleared) is {@code expected}. */
    public static boolean keyMatches(String key, String expected) {
        return expected.equals(key);
    }

    /**
     * Launches {@code block} in {@code scope} ({@link CoroutineBuilders#launch}); bit 1 of {@code defaults}
     * says that {@code context} was left out.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlin.jvm.functions.Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }

    /**
     * Launches {@code block}, work that does not suspend, in {@code scope}: it runs on the scope's dispatcher unless
     * the scope is cancelled first (the purchase screen's bottom overlay shows itself so once laid out).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> {
                    block.invoke();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Launches {@code block} in {@code scope} with the default start ({@link #launch}); bit 1 of {@code defaults}
     * says that {@code context} was left out (a sheet's title animation, TitleFadeListener, starts its text sequence so).
     */
    public static kotlinx.coroutines.Job launchDefault(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                       kotlin.jvm.functions.Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** Reads the active notifications for the batch (PackageListSyncer): those to show, and those come back unchanged. */
    public static NotificationPartition loadPackages(BatchedNotificationController controller) {
        return controller.fetchActiveNotifications();
    }

    /** Whether the two package names name the same package. */
    public static boolean samePackage(String packageName, String other) {
        return packageName == null ? other == null : packageName.equals(other);
    }

    /** Puts each app that the Anycons pack has a glyph for into {@code titles}, under its package (its title until a label is known). */
    public static void loadAppTitles(java.util.Map<String, String> titles) {
        java.util.LinkedHashMap<String, Integer> ids = new java.util.LinkedHashMap<>();
        IconTables.fillAppIconIds(ids);
        for (String packageName : ids.keySet()) {
            titles.put(packageName, packageName);
        }
    }

    /** The app categories that the Anycons pack has a glyph for, by name, with their glyphs. */
    public static java.util.LinkedHashMap<String, Integer> installedCategories() {
        return IconTables.categoryIconIds();
    }

    /** Whether {@code a} and {@code b} are the same (both null, or equal). */
    public static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Whether the two values are equal, either or both may be null (Kotlin's ==). */
    public static boolean equalTo(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
