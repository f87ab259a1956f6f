/*
 * Builds a ValueAdapter for a Gson TypeToken, given the mapper asking for it.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeToken typeToken);
}
