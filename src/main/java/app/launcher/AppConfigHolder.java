package app.launcher;

/**
 * The bindings' holder of the app's AppConfig (ConfigFactory makes it). ConfigHolder is another class of
 * the first commit's same name, holding a Payload2.
 */
public final class AppConfigHolder {
    public final AppConfig config;

    public AppConfigHolder(AppConfig config) {
        this.config = config;
    }
}
