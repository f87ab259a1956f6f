package app.launcher;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;

public final class MapEncoder extends KeyedValueEncoder {
    public final LinkedHashMap values = new LinkedHashMap();

    public MapEncoder(ActivityLauncher2 owner) {
    }

    @Override
    public final void encodeElement(Object obj, Object obj2) {
        String key = (String) obj;
        values.put(key, obj2.toString());
    }

    @Override
    public final void encodeSerializable(KSerializer obj, Object obj2) {
        obj.serialize(this, obj2);
    }
}
