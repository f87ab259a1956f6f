package app.launcher;

/** The options a {@link StoreFactory} opens a store with. */
public interface StoreOptions {
}
