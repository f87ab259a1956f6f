package app.launcher;

public final class MarkerPair {
    public final LauncherComponent first;
    public final ComponentMarker second;

    public MarkerPair(LauncherComponent launcherComponent, ComponentMarker componentMarker) {
        this.first = launcherComponent;
        this.second = componentMarker;
    }
}
