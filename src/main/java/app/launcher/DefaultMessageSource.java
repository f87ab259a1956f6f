package app.launcher;

/** The default instance a {@link ContentWidgetLoader} made with no arguments builds on: SettingsMessage's. */
public final class DefaultMessageSource {
    private DefaultMessageSource() {
    }

    public static SettingsMessage create() {
        return SettingsMessage.getDefaultInstance();
    }
}
