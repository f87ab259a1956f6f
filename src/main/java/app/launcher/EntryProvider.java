package app.launcher;

/**
 * The entry a {@link RegistryComponent} hands out for a name. ScopedRegistry.EMPTY is the one it
 * answers with while no component is loaded yet: an entry that holds nothing.
 */
public class EntryProvider {

    public EntryProvider() {
    }

    @Override
    public String toString() {
        return "EntryProvider(empty)";
    }
}
