package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns a Java class into the key that the dependency container files its bindings under: the class
 * reference that stands for the class (Kotlin's Reflection.getOrCreateKotlinClass where no Kotlin
 * reflection is present). Two keys for the same class are equal, so any of them finds the binding.
 * The first commit calls this under several names (of, keyOf, forClass, get, keyFor); all give the same key.
 */
public final class ClassKeys {
    public static final ClassKeys INSTANCE = new ClassKeys();
    /** The full names already worked out, by key (Koin keeps the same cache). */
    public static final ConcurrentHashMap<ClassReference, String> fullNames = new ConcurrentHashMap<>();

    private ClassKeys() {
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        return new ClassReference(cls);
    }

    public static ClassReference of(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static ClassReference keyOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static ClassReference forClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static ClassReference get(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static ClassReference keyFor(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    /** The key's class by its full Java name, as the container writes it into its index keys and messages. */
    public static String fullName(ClassReference key) {
        String name = fullNames.get(key);
        if (name == null) {
            name = key.getJClass().getName();
            fullNames.put(key, name);
        }
        return name;
    }
}
