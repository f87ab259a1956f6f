/*
 * Adapter factory bound to one type. create returns a SingleTypeAdapter wrapping the delegate
 * factory only when the requested type matches, and null otherwise.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final TypeHandler delegateFactory;
    public final TypeToken typeToken;
    public final boolean allowSubtypes;
    public final Class rawType;

    public SingleTypeAdapterFactory(TypeHandler factory, TypeToken typeToken, boolean allowSubtypes) {
        this.delegateFactory = factory;
        this.typeToken = typeToken;
        this.allowSubtypes = allowSubtypes;
        this.rawType = null;
    }

    @Override
    public final ValueAdapter create(JsonMapper gson, TypeToken type) {
        boolean matches;
        TypeToken expected = typeToken;
        if (expected != null) {
            // With allowSubtypes, a token whose Type is a bare class also matches parameterized
            // forms of it. A token for List.class accepts List<String>, since that type's raw type
            // is List.class.
            matches = expected.equals(type) || (allowSubtypes && expected.getType() == type.getRawType());
        } else {
            matches = rawType.isAssignableFrom(type.getRawType());
        }
        if (!matches) {
            return null;
        }

        return new SingleTypeAdapter(delegateFactory, gson, type, this);
    }
}
