package app.launcher;

public final class ConfigHolder {
    public final Payload2 settings;

    public ConfigHolder(Payload2 themeData) {
        this.settings = themeData;
    }

    /** The launcher's haptic manager, which the icon style pickers click with (from the bindings). */
    public final Object config = KoinContainer.get().rootScope.get(null, ServiceKey.of(HapticManager.class), null);
}
