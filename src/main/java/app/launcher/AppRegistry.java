package app.launcher;

/** The registry of installed apps, as the bindings hand it to the look settings. Its users keep it and hand it on. */
public interface AppRegistry {
}
