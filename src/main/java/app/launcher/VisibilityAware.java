package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's launch with its default arguments and a package name check, under the names the floating
 * button's controller (FabIconController) calls them by.
 */
public final class VisibilityAware {

    private VisibilityAware() {
    }

    /** Launches {@code block} in {@code scope}; bit 1 of {@code defaults} says that {@code context} was left out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Whether {@code packageName} is {@code expected}. */
    public static boolean isPackage(String packageName, String expected) {
        return expected.equals(packageName);
    }
}
