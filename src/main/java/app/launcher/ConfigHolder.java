package app.launcher;

public final class ConfigHolder {
    public final Payload2 settings;

    public ConfigHolder(Payload2 themeData) {
        this.settings = themeData;
    }
}
