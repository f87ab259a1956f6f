package app.launcher;

public interface RemoteConfig {
}
