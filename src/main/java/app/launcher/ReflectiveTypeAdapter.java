/*
 * Builds an object from a JSON object: the object constructor makes a fresh instance, then each
 * key is looked up in the name-to-field map and its value is read by that field's own adapter. A
 * JSON null gives null, and keys that are unknown or whose field is not deserialized are skipped
 * along with their values.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapter extends ValueAdapter {
    public final ObjectConstructor factory;
    
    public final Map boundFields;
    
    public ReflectiveTypeAdapter(ObjectConstructor factory, LinkedHashMap linkedHashMap2) {
        super();
        this.factory = factory;
        this.boundFields = linkedHashMap2;
    }

    @Override
    public final Object read(JsonReader rc) {
        // Token kind 9 is a JSON null.
        if (rc.peekType() == 9) {
            rc.consumeNull();
            return null;
        }
        Object object = this.factory.construct();
        try {
            rc.openObject();
            while (rc.hasMore()) {
                String str = rc.nextKey();
                BoundField boundField = (BoundField) this.boundFields.get(str);
                if (boundField != null && boundField.deserialized) {
                    Object read = boundField.typeAdapter.read(rc);
                    // A null read for a primitive field is dropped, so the field keeps whatever
                    // value the constructor gave it.
                    if (read == null && boundField.primitive) {
                        continue;
                    }
                    boundField.field.set(object, read);
                    continue;
                }
                rc.skipNext();
            }
        } catch (IllegalStateException illegalStateException) {
            throw new JsonSyntaxException(illegalStateException);
        } catch (IllegalAccessException illegalAccessException) {
            throw new AssertionError(illegalAccessException);
        }
        rc.closeObject();
        return object;
    }
}
