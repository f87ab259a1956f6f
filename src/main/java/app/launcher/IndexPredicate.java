package app.launcher;

/**
 * The int-switch lambda class that tests a model item against one id: kind 4 matches the shortcut
 * items (DatabaseHolder.apps) and kind 5 the folder/widget items (DatabaseHolder.widgets) whose key
 * has that id, so that a deleted record leaves its list.
 */
public final class IndexPredicate implements SuspendFunction1 {
    public final int value;
    public final int kind;

    public IndexPredicate(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
            case 6:
                // The icon of a list item (NotificationChannelFactory) or of a launcher action item
                // (LauncherItemAction, kind 6): the drawable resource `value`.
                return ((android.content.Context) arg).getDrawable(this.value);
            case 4:
            case 5:
                return ((IconRequest) arg).key.id == this.value;
            case 11: {
                // "/checkvibration" (ModelHost): a sheet titled with whether this device supports haptic feedback
                // (the string `value`: haptics_supported_yes, _no or _unknown), closed by its OK
                AppContext sheet = (AppContext) arg;
                sheet.setTitle(sheet.getString(this.value));
                AppContext.positiveButton(sheet, sheet.getString(dralalio.launcher.R.string.button_okay), null,
                        false, false, false, null, 30);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("IndexPredicate kind " + this.kind + " is not written yet");
        }
    }
}
