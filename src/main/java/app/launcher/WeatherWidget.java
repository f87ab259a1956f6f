package app.launcher;

/** The weather widget's tap target: label is the launcher (a WeatherLauncher) that opens the weather app. */
public final class WeatherWidget {
    public final Object label;

    public WeatherWidget(Object label) {
        this.label = label;
    }
}
