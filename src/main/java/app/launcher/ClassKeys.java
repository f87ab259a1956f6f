package app.launcher;

/**
 * Turns a Java class into the key that the dependency container files its bindings under: the class
 * reference that stands for the class (Kotlin's Reflection.getOrCreateKotlinClass where no Kotlin
 * reflection is present). Two keys for the same class are equal, so any of them finds the binding.
 * The first commit calls this under several names (of, keyOf, forClass, get, keyFor); all give the same key.
 */
public final class ClassKeys {
    public static final ClassKeys INSTANCE = new ClassKeys();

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
}
