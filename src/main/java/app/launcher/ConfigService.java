package app.launcher;

/**
 * The settings source whose list rows ClockStyleAction kind 2 turns into an ItemsLoader (its rows are
 * LauncherSettings items); the loader keeps it to read them back.
 */
public interface ConfigService {
}
