/*
 * Privileged action that finds the sun.misc.Unsafe instance by reflection, returning null when no
 * declared field holds one.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeInstanceFinder implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        Unsafe unsafe = null;
        for (Field unsafeField : declaredFields) {
            // Each field is made accessible, then read with get(null); the scan stops at the first
            // value that is an Unsafe instance.
            unsafeField.setAccessible(true);
            Object value = unsafeField.get(null);
            if (Unsafe.class.isInstance(value)) {
                unsafe = Unsafe.class.cast(value);
                break;
            }
        }
        return unsafe;
    }
}
