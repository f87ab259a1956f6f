package app.launcher;

import java.util.List;

/**
 * What a serializer of an enum or object type keeps for building its descriptor: the enum's values, the
 * type's annotations, and the descriptor once it is made (or given).
 */
public final class EnumHolder {
    public final Object values;
    public final List annotations;
    public Object cachedDescriptor;

    public EnumHolder(Object values, List annotations, Object cachedDescriptor) {
        this.values = values;
        this.annotations = annotations;
        this.cachedDescriptor = cachedDescriptor;
    }
}
