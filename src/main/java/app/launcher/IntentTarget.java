package app.launcher;

/**
 * The calendar app as an intent's target; its {@link #Companion} is what IntentBuilders builds the intent that
 * opens the app from (CalendarTileAction's calendar button).
 */
public final class IntentTarget {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
