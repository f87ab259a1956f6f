package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer that {@link ObjectSerializerHolder#serializer()} hands out. The holder keeps no state,
 * so it is written as an object: an empty structure under its serial name, read back as a holder.
 */
public final class ObjectHolderSerializer {
    public static final KSerializer INSTANCE = new ObjectSerializer<ObjectSerializerHolder>("app.launcher.ObjectSerializerHolder", new ObjectSerializerHolder());

    private ObjectHolderSerializer() {
    }
}
