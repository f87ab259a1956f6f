package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification entries the listener service holds now (those the system shows), replaced as a whole
 * each time the listener reads them again; readers take a {@link #snapshot()}.
 */
public final class NotificationEntryList {
    private ArrayList<NotificationSource> entries = new ArrayList<>();

    /** A copy of the entries, safe to walk while the listener replaces them. */
    public final synchronized ArrayList<NotificationSource> snapshot() {
        return new ArrayList<>(this.entries);
    }

    /** Replaces the entries with {@code entries}. */
    public final synchronized void replace(List<NotificationSource> entries) {
        this.entries = new ArrayList<>(entries);
    }
}
