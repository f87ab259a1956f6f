package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Checks the text of a name field (DialogBuilder.inputValidator), called with the text entered. Kind 2 (the
 * rename dialog): the new name counts once it differs from the name the field opened with ({@link #initial});
 * an empty name counts too, it gives the item back its default name.
 */
public final class RenameValidator implements Function1<CharSequence, Boolean> {
    public final int kind;
    public final String initial;

    public RenameValidator(int kind, String initial) {
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public final Boolean invoke(CharSequence text) {
        String entered = text != null ? text.toString().trim() : "";
        return !entered.equals(this.initial != null ? this.initial.trim() : "");
    }
}
