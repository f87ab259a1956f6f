package app.launcher;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

/** How a shortcut's launch intents are written into its row: each intent as its URI, one a line (ShortcutFactory). */
public final class Separator implements Function1<Object, CharSequence> {
    public static final Separator TRANSFORM = new Separator();

    @Override
    public final CharSequence invoke(Object intent) {
        return ((Intent) intent).toUri(0);
    }
}
