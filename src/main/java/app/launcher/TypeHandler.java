package app.launcher;

import com.google.gson.reflect.TypeToken;

/**
 * Custom reading of one type, registered through {@link SingleTypeAdapterFactory}: it reads the value itself,
 * or hands the reader to {@code fallback}, the adapter the mapper would have used without it.
 */
public interface TypeHandler {
    Object read(JsonReader in, TypeToken type, ValueAdapter fallback);
}
