package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The extensions that a protocol message parser may meet, each found by the message type it extends
 * and its field number. {@link #EMPTY} knows none.
 */
public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    public final Map<String, Object> extensions = new HashMap<>();

    public final void add(Class containingType, int fieldNumber, Object extension) {
        if (this == EMPTY) {
            throw new UnsupportedOperationException("The empty registry holds no extensions");
        }
        this.extensions.put(containingType.getName() + "#" + fieldNumber, extension);
    }

    public final Object find(Class containingType, int fieldNumber) {
        return this.extensions.get(containingType.getName() + "#" + fieldNumber);
    }
}
