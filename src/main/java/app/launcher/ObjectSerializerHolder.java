/*
 * Returns the shared ObjectHolderSerializer instance.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerHolder {
    public final KSerializer serializer() {
        return ObjectHolderSerializer.INSTANCE;
    }
}
