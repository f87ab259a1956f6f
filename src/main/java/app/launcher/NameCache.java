/*
 * Memoizes the JVM class name for each KClass in a shared concurrent map, so the reflection lookup
 * runs once per key. Two threads that miss at the same time may both compute and store the same
 * name.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class NameCache {

    public static final ConcurrentHashMap names = new ConcurrentHashMap();

    public static final String getClassName(KClass key) {
        ConcurrentHashMap map = names;
        String className = (String) map.get(key);
        if (className == null) {
            className = JvmClassMappingKt.getJavaClass(key).getName();
            map.put(key, className);
        }

        return className;
    }
}
