package app.launcher;

/**
 * Marker interface with no methods; implementing types gain no members.
 */
public interface Flagged {
}
