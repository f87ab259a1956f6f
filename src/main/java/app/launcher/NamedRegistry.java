/*
 * Registry of named elements kept in parallel lists. Names, descriptors, per-element values and
 * per-element flags share one index, and a hash set rejects repeated names. register appends to
 * all four lists together, so each name's index also finds its descriptor, an empty value list and
 * a false flag.
 */
package app.launcher;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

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
        this.items = EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.entries = new ArrayList();
        this.values = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(NamedRegistry registry, String key, SerialDescriptor entry) {
        EmptyList defaultValue = EmptyList.INSTANCE;
        // The duplicate check runs before any list is touched, so a repeated name throws without
        // leaving the lists out of step.
        if (!registry.nameSet.add(key)) {
            throw new IllegalArgumentException(("Element with name '" + key + "' is already registered in " + registry.name).toString());
        }
        registry.names.add(key);
        registry.entries.add(entry);
        registry.values.add(defaultValue);
        registry.flags.add(Boolean.FALSE);
    }
}
