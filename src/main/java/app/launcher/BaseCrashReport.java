package app.launcher;

/**
 * A crash report as Crashlytics sends it (its CrashlyticsReport model): SDK and build versions, the
 * app's ids, the session with its events, the NDK payload and the app-exit info. CrashReport is the
 * value class that holds them.
 */
public abstract class BaseCrashReport {
}
