package app.launcher;

import java.lang.reflect.Field;

/**
 * Writes a field that a library class keeps to itself (package-private or private), by its real name:
 * the animator listeners in AnimatorCallbacks clear the running animator that ActionBarOverlayLayout,
 * HideBottomViewOnScrollBehavior and ExpandableTransformationBehavior hold while they animate.
 */
public final class LibraryFields {
    private LibraryFields() {
    }

    /** Sets {@code name} on {@code target} (declared on its class or a superclass) to {@code value}. */
    public static void set(Object target, String name, Object value) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot write " + name + " of " + cls.getName(), e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + target.getClass().getName());
    }
}
