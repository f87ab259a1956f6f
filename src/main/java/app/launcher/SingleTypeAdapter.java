package app.launcher;

import com.google.gson.reflect.TypeToken;

/**
 * The adapter {@link SingleTypeAdapterFactory} gives for its type: it reads through the registered
 * {@link TypeHandler}, with the mapper's next adapter for the type as the
 * fallback (looked up only if the handler uses it), or straight through that adapter where no handler is set.
 */
public final class SingleTypeAdapter extends ValueAdapter {
    public final TypeHandler handler;
    public final JsonMapper mapper;
    public final TypeToken type;
    public final AdapterFactory skipPast;
    public ValueAdapter delegate;

    public SingleTypeAdapter(TypeHandler handler, JsonMapper mapper, TypeToken type, AdapterFactory skipPast) {
        this.handler = handler;
        this.mapper = mapper;
        this.type = type;
        this.skipPast = skipPast;
    }

    public ValueAdapter delegate() {
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.mapper.getDelegateAdapter(this.skipPast, this.type);
            this.delegate = adapter;
        }
        return adapter;
    }

    @Override
    public Object read(JsonReader in) {
        if (this.handler == null) {
            return delegate().read(in);
        }
        return this.handler.read(in, this.type, new ValueAdapter() {
            @Override
            public Object read(JsonReader reader) {
                return delegate().read(reader);
            }
        });
    }
}
