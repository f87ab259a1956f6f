package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/** Shows the launcher's plain notice dialogs ({@link DialogType}) through a dialog host. */
public final class DialogHosts {
    private DialogHosts() {
    }

    /** Shows the notice of {@code type}: its title, its message and an OK button that closes it. */
    public static void applyDefault(DialogHost host, DialogType type) {
        host.show(new NoticeBuilder(type));
    }

    /** The builder lambda of a notice: the dialog manager's activity makes the dialog from what it fills in. */
    public static final class NoticeBuilder implements Function1<DialogBuilder<Object>, Unit> {
        public final DialogType type;

        public NoticeBuilder(DialogType type) {
            this.type = type;
        }

        @Override
        public final Unit invoke(DialogBuilder<Object> dialog) {
            dialog.setTitle(dialog.getText(this.type.titleRes));
            dialog.setMessage(dialog.getText(this.type.messageRes), false);
            dialog.addOption(dialog.getText(R.string.button_okay), null);
            return Unit.INSTANCE;
        }
    }
}
