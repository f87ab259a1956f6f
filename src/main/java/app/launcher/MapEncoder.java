/*
 * Encodes a serializable object into a flat map from each tag name to the toString form of its
 * value. LinkedHashMap keeps encoding order.
 */
package app.launcher;

import java.util.LinkedHashMap;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.NamedValueEncoder;
import kotlinx.serialization.properties.Properties;

public final class MapEncoder extends NamedValueEncoder {
    public final LinkedHashMap values = new LinkedHashMap();

    public MapEncoder(Properties owner) {
    }

    @Override
    public final void encodeTaggedValue(String obj, Object obj2) {
        String key = (String) obj;
        // A repeated tag overwrites the earlier value. A null value throws from toString.
        values.put(key, obj2.toString());
    }

    @Override
    public final void encodeSerializableValue(SerializationStrategy obj, Object obj2) {
        // The strategy calls back into the tagged encode methods, which fill the map.
        obj.serialize(this, obj2);
    }
}
