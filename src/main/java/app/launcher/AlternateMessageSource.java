package app.launcher;

/**
 * The default instance a {@link ContentWidgetLoader} made by SettingsMessage's new-builder call (its int
 * constructor) builds on: SettingsMessage's, read through its second getter.
 */
public final class AlternateMessageSource {
    private AlternateMessageSource() {
    }

    public static SettingsMessage create() {
        return SettingsMessage.getInstance();
    }
}
