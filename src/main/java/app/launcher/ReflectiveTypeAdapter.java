package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapter extends ValueAdapter {
    public final ObjectFactory factory;
    
    public final Map boundFields;
    
    public ReflectiveTypeAdapter(ObjectFactory factory, LinkedHashMap linkedHashMap2) {
        super();
        this.factory = factory;
        this.boundFields = linkedHashMap2;
    }

    @Override
    public final Object read(JsonInput rc) {
        // Token kind 9 is a JSON null.
        if (rc.peek() == 9) {
            rc.nextNull();
            return null;
        }
        Object object = this.factory.construct();
        try {
            rc.beginObject();
            while (rc.hasNext()) {
                String str = rc.nextName();
                BoundField boundField = (BoundField) this.boundFields.get(str);
                if (boundField != null && boundField.deserialized) {
                    Object read = boundField.typeAdapter.read(rc);
                    if (read == null && boundField.primitive) {
                        continue;
                    }
                    boundField.field.set(object, read);
                    continue;
                }
                rc.skipValue();
            }
        } catch (IllegalStateException illegalStateException) {
            throw new JsonSyntaxException(illegalStateException);
        } catch (IllegalAccessException illegalAccessException) {
            throw new AssertionError(illegalAccessException);
        }
        rc.endObject();
        return object;
    }
}
