package app.launcher;

/**
 * The logger that background-work bookkeeping reports through, and the service key under which it is
 * bound: one shared instance, got with {@link #getInstance()}.
 */
public class Tracker {
    private static volatile Tracker instance;

    public static Tracker getInstance() {
        Tracker current = instance;
        if (current == null) {
            synchronized (Tracker.class) {
                current = instance;
                if (current == null) {
                    current = new Tracker();
                    instance = current;
                }
            }
        }
        return current;
    }
}
