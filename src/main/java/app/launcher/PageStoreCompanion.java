package app.launcher;

/** The companion object of {@link PageStore}. */
public final class PageStoreCompanion {
}
