package app.launcher;

/** A SQL database the launcher keeps its data in. */
public interface SqlDatabase {
}
