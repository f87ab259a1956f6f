package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The key a class is bound and looked up under in the dependency scopes: its Kotlin class. */
public final class ServiceKey {
    private ServiceKey() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass keyOf(Class type) {
        return of(type);
    }

    public static KClass forClass(Class type) {
        return of(type);
    }
}
