package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Kotlin's launch with its default arguments and a package name check, under the names the floating
 * button's controller (FabIconController) calls them by: {@link CoroutineBuilders#launch} and
 * {@link ContextBuilders#samePackage} do the work.
 */
public final class VisibilityAware {

    private VisibilityAware() {
    }

    /** Launches {@code block} in {@code scope}; bit 1 of {@code defaults} says that {@code context} was left out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }

    /** Whether {@code packageName} is {@code expected}. */
    public static boolean isPackage(String packageName, String expected) {
        return ContextBuilders.samePackage(packageName, expected);
    }
}
