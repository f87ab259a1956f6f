package app.launcher;

/** ScopedViewModel's companion object (it is looked up in the app's Koin container). */
public final class KoinCompanion {
    public KoinCompanion() {
        super();
    }
}
