package app.launcher;

/**
 * The app's analytics event sink, as the object graph hands it out ({@link AnalyticsManager} is the
 * one implementation). Events go through {@code DialogUtils.logEvent(tracker, name)}, user ids and
 * the opt-in through the manager itself.
 */
public interface AnalyticsTracker extends IconComponent {

    /** Logs analytics event {@code event} with its parameters, where the user allows analytics. */
    void logEvent(android.os.Bundle params, String event);

    /** Logs analytics event {@code event}, with no parameters. */
    default void logEvent(String event) {
        logEvent(new android.os.Bundle(), event);
    }
}
