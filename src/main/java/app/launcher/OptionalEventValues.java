/*
 * Reads a JSON element as a boolean, an integer or a string. Each getter returns null unless the
 * element is a JSON primitive.
 */
package app.launcher;

public final class OptionalEventValues extends OptionalBase {
    public final JsonElement source;

    public OptionalEventValues(JsonElement jsonElement) {
        this.source = jsonElement;
    }

    @Override
    public final Boolean getFlag() {
        JsonElement jsonElement = this.source;
        if (jsonElement instanceof JsonPrimitive) {
            // Only the element's kind is checked here. Whether a primitive's value fits the
            // requested type is left to the conversion call.
            return Boolean.valueOf(jsonElement.getAsBoolean());
        }
        return null;
    }

    @Override
    public final Integer getCount() {
        JsonElement jsonElement = this.source;
        if (jsonElement instanceof JsonPrimitive) {
            return Integer.valueOf(jsonElement.getAsInt());
        }
        return null;
    }

    @Override
    public final String getText() {
        JsonElement jsonElement = this.source;
        if (jsonElement instanceof JsonPrimitive) {
            return jsonElement.getAsString();
        }
        return null;
    }
}
