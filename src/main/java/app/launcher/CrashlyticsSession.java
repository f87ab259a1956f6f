package app.launcher;

/**
 * The session part of a crash report (Crashlytics' CrashlyticsReport.Session): the session's
 * generator, start and end times, app, user, OS, device and events. A CrashReport holds one.
 */
public abstract class CrashlyticsSession {
}
