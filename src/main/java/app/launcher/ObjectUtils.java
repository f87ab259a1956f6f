/*
 * Null-tolerant equality and hashing via java.util.Objects; hashAll equals Arrays.hashCode of its
 * arguments.
 */
package app.launcher;

import java.util.Objects;

public abstract class ObjectUtils {
    public static int hashAll(Object... objArr) {
        return Objects.hash(objArr);
    }

    public static boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}
