package app.launcher;

import dralalio.launcher.R;

/** Shows the launcher's plain notice dialogs ({@link DialogType}) through a dialog host. */
public final class DialogHosts {
    private DialogHosts() {
    }

    /** Shows the notice of {@code type}: its title, its message and an OK button that closes it. */
    public static void applyDefault(DialogHost host, DialogType type) {
        DialogBuilder<Object> dialog = new DialogBuilder<>(((DialogManager) host).dialogContext());
        dialog.setTitle(dialog.getText(type.titleRes));
        dialog.setMessage(dialog.getText(type.messageRes), false);
        dialog.addOption(dialog.getText(R.string.button_okay), null);
        host.show(dialog);
    }
}
