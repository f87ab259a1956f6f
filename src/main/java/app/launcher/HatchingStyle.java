/*
 * A bitmap source named "hatching" that passes true to its base constructor and adds nothing else.
 */
package app.launcher;

import org.jetbrains.annotations.NotNull;

public final class HatchingStyle extends BitmapSource {
    public static final HatchingStyleCompanion Companion = new HatchingStyleCompanion();

    public HatchingStyle() {
        super(true);
    }

    @Override
    @NotNull
    public final String getName() {
        return "hatching";
    }
}
