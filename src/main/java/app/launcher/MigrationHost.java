package app.launcher;

/**
 * A class that looks its services up in the app's dependency container (a Koin component):
 * getKoin() gives that container.
 */
public interface MigrationHost {
    KoinScope getKoin();
}
