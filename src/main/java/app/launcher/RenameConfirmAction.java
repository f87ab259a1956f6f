package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rename dialog's confirmation (DialogBuilder.onInputSubmitted, SettingsTask kind 11), called with the name
 * entered: hands it, trimmed, with the item's default name ({@link #defaultName}) to whoever waits for the
 * rename ({@link RenameRequest#onRename}). Kind 1 is the only kind the dialog builds.
 */
public final class RenameConfirmAction implements Function1<CharSequence, Unit> {
    public final RenameRequest request;
    public final int kind;
    public final String defaultName;

    public RenameConfirmAction(RenameRequest request, int kind, String defaultName) {
        this.request = request;
        this.kind = kind;
        this.defaultName = defaultName;
    }

    @Override
    public final Unit invoke(CharSequence text) {
        String name = text != null ? text.toString().trim() : "";
        if (this.request.onRename != null) {
            this.request.onRename.invoke(name, this.defaultName != null ? this.defaultName : this.request.item.label);
        }
        return Unit.INSTANCE;
    }
}
