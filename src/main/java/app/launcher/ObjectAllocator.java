package app.launcher;

import java.lang.reflect.Modifier;

/**
 * Makes instances of a class without calling its constructors, as a JSON reader does for classes
 * without a no-argument constructor. Interfaces and abstract classes can't be made.
 */
public abstract class ObjectAllocator {
    public abstract Object newInstance(Class cls) throws Exception;

    public static void ensureInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
