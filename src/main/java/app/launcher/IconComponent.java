package app.launcher;

/**
 * The analytics event sink under the name some screens ask the object graph for; every
 * {@link AnalyticsTracker} is one. Events go through {@code DialogUtils.logEvent(tracker, name)}.
 */
public interface IconComponent {
}
