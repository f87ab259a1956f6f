/*
 * Declares a keyed handler that takes a throwable along with its context element.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends KeyedHandler {
    void handle(ContextElement contextElement, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
