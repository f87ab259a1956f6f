package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers that compiled Kotlin code of the launcher calls: null-safe equality, and launching a coroutine
 * with Kotlin's default arguments ({@code defaults}: bit 0 set when no context was given, bit 1 when no start
 * mode was given; the coroutine then runs in the scope's own context and starts at once).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether a string is the given one (null-safe: two nulls match), as Kotlin's == on strings compares. */
    public static boolean matchesString(String value, String other) {
        return Intrinsics.areEqual(value, other);
    }

    /** Whether two e-mail addresses are the same one (their case aside, as e-mail addresses compare). */
    public static boolean sameAddress(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /**
     * Fills {@code map} with the apps whose icons the icon-style previews show (IconStyleCallback's
     * carousel): each app's package name and the drawable of its glyph, which the style is drawn around.
     */
    @SuppressWarnings("unchecked")
    public static void populate(java.util.LinkedHashMap map) {
        map.put("com.google.android.googlequicksearchbox", dralalio.launcher.R.drawable.ic_ip_app_com_google_android_googlequicksearchbox);
        map.put("com.duckduckgo.mobile.android", dralalio.launcher.R.drawable.ic_ip_app_com_duckduckgo_mobile_android);
        map.put("dralalio.launcher", dralalio.launcher.R.drawable.ic_ip_app_dralalio_launcher);
        map.put("ninja.sesame.app.edge", dralalio.launcher.R.drawable.ic_ip_app_ninja_sesame_app_edge);
        map.put("org.kustom.widget", dralalio.launcher.R.drawable.ic_ip_app_org_kustom_widget);
    }

    /** The previews' cache of drawn sizes by package name, empty at first (Kotlin's linkedMapOf()). */
    public static java.util.LinkedHashMap createCacheMap() {
        return ContextBuilders.createMap();
    }
}
