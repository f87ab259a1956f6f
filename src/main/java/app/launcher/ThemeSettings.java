/*
 * Protobuf-lite style message with preferences, settings, label and enabled fields, where
 * bitField0 records which fields are present. A static block registers one shared default
 * instance. dynamicMethod maps an operation code to that instance, a new message, a builder or
 * schema info.
 */
package app.launcher;

public final class ThemeSettings extends GeneratedMessageBase {
    private static final ThemeSettings DEFAULT_INSTANCE = new ThemeSettings();
    /**
     * Presence bits: 1 for preferences, 2 for settings, 4 for enabled and 8 for label; among the
     * methods here, only setLabel sets a bit.
     */
    private int bitField0;
    private SettingsMessage preferences;
    private AppSettingsMessage settings;
    /**
     * label starts as an empty string, so getLabel returns null only if setLabel was given null.
     */
    private String label = "";
    private boolean enabled;

    static {
        GeneratedMessageBase.registerDefaultInstance(ThemeSettings.class, DEFAULT_INSTANCE);
    }

    public ThemeSettings() {
    }

    /**
     * This static setter changes the given message in place and marks label present with bit 8.
     */
    public static void setLabel(ThemeSettings themeSettings, String str) {
        themeSettings.bitField0 |= 8;
        themeSettings.label = str;
    }

    public static ThemeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int flag) {
        // The code is shifted down by one. Flag 1 yields byte 1, 3 schema info, 4 a new message, 5
        // a builder and 6 the default; flag 2 and any other value yield null.
        switch (flag - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ThemeSettings();
            case 4:
                return new ThemeSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasPreferences() {
        return (this.bitField0 & 1) != 0;
    }

    /**
     * An unset settings field reads as the AppSettingsMessage instance, so callers never get null
     * here.
     */
    public final AppSettingsMessage getSettings() {
        AppSettingsMessage instance;
        instance = this.settings;
        if (instance == null) {
            instance = AppSettingsMessage.getInstance();
        }
        return instance;
    }

    /**
     * Likewise, an unset preferences field reads as the SettingsMessage default instead of null.
     */
    public final SettingsMessage getPreferences() {
        SettingsMessage defaultInstance;
        defaultInstance = this.preferences;
        if (defaultInstance == null) {
            defaultInstance = SettingsMessage.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }
}
