package app.launcher;

import kotlin.jvm.functions.Function1;

/** How a shortcut's categories are written into its row: each category as it is, one a line (ShortcutFactory). */
public final class Transforms implements Function1<Object, CharSequence> {
    public static final Transforms TRANSFORM = new Transforms();

    @Override
    public final CharSequence invoke(Object category) {
        return String.valueOf(category);
    }
}
