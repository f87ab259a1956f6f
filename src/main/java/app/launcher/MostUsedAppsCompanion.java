package app.launcher;

/** The companion of MostUsedAppsTask (the task reads it only as its class' companion). */
public final class MostUsedAppsCompanion {
}
