package app.launcher;

/**
 * A component that a registry looks entries up in: the entry stored for a name, whether it holds
 * anything now, whether it holds the named entry. ScopedRegistry stands in for one until it is loaded.
 */
public interface RegistryComponent {

    EntryProvider resolve(String qualifiedName);

    boolean hasCurrent();

    boolean contains(String qualifiedName);
}
