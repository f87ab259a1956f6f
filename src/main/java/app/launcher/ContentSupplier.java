package app.launcher;

/**
 * The source of work that ConfigHolder2 keeps beside the clock, database, broadcast listener and logger
 * (its "executor"); it names no members of its own.
 */
public interface ContentSupplier {
}
