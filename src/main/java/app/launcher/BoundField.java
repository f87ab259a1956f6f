package app.launcher;

import java.lang.reflect.Field;

/**
 * One field of a class that ReflectiveTypeAdapter reads: the field, the adapter that reads its value,
 * whether JSON may set it, and whether its type is primitive (a JSON null then leaves it as it is).
 */
public final class BoundField {
    public final String name;
    public final Field field;
    public final ValueAdapter typeAdapter;
    public final boolean deserialized;
    public final boolean primitive;

    public BoundField(String name, Field field, ValueAdapter typeAdapter, boolean deserialized) {
        this.name = name;
        this.field = field;
        this.typeAdapter = typeAdapter;
        this.deserialized = deserialized;
        this.primitive = field.getType().isPrimitive();
    }
}
