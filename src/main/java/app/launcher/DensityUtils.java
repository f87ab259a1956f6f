package app.launcher;

import kotlin.math.MathKt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Rounding of pixel and dp sizes to whole numbers, and reading a small text file. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** A size already scaled by the display density, as whole pixels. */
    public static int toPixels(float scaledSize) {
        return MathKt.roundToInt(scaledSize);
    }

    /** A size in pixels divided by the density, as whole dp. */
    public static int scaleByDensity(float sizeInDp) {
        return MathKt.roundToInt(sizeInDp);
    }

    /** A widget's scale worked out against the screen, as a whole number. */
    public static int clampScale(float scale) {
        return MathKt.roundToInt(scale);
    }

    /** The whole content of a file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A scope for a view's own jobs (a tile's icon loads): main-thread, its children fail alone. */
    public static ImageScope createScope() {
        return new ImageScope(kotlinx.coroutines.CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    /** A scope for a list row's own jobs (ItemViewHolder2's thumbnail colours): as {@link #createScope()}. */
    public static ImageScope create() {
        return createScope();
    }

    /** The app's one coroutine scope, made on first use (a main-thread scope whose children fail alone: AppScope). */
    private static ImageScope appScope;

    /** The app-wide coroutine scope: the container hands it out as the app's scope, and the start-up loaders run in it. */
    public static synchronized ImageScope getInstance() {
        if (appScope == null) {
            appScope = new AppScope();
        }
        return appScope;
    }
}
