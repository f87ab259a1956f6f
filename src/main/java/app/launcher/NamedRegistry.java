package app.launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NamedRegistry {
    public final ArrayList entries;
    public final ArrayList flags;
    public final HashSet nameSet;
    public final ArrayList names;
    public final String name;
    public List items;
    public final ArrayList values;

    public NamedRegistry(String registryName) {
        this.name = registryName;
        this.items = CollectionsCompat.EMPTY;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.entries = new ArrayList();
        this.values = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(NamedRegistry registry, String key, RegistryEntry entry) {
        CollectionsCompat defaultValue = CollectionsCompat.EMPTY;
        if (!registry.nameSet.add(key)) {
            throw new IllegalArgumentException(("Element with name '" + key + "' is already registered in " + registry.name).toString());
        }
        registry.names.add(key);
        registry.entries.add(entry);
        registry.values.add(defaultValue);
        registry.flags.add(Boolean.FALSE);
    }
}
