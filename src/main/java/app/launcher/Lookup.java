/*
 * Property type that can also be used as a one-argument suspend function.
 */
package app.launcher;

import kotlin.reflect.KProperty1;

public interface Lookup extends KProperty1<Object, Object>, SuspendFunction1 {
    Object get(Object param1Object);
}
