package app.launcher;

/** A JSON value; {@link JsonPrimitive} is the kind that holds a string, number or boolean. */
public abstract class JsonElement {
    public abstract boolean getAsBoolean();

    public abstract String getAsString();

    public abstract int getAsInt();

    public abstract long getAsLong();
}
