package app.launcher;

/** A named measurement flag of a FlagReader: the config provider's value under its name, else its default. */
public final class Flag2 {
    public final FlagReader reader;
    public final String name;
    public final Object defaultValue;

    public Flag2(FlagReader reader, String name, Object defaultValue) {
        this.reader = reader;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object getValue() {
        String raw = this.reader.rawValue(this.name);
        if (raw == null) {
            return this.defaultValue;
        }
        if (this.defaultValue instanceof Boolean) {
            if ("true".equalsIgnoreCase(raw) || "1".equals(raw)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(raw) || "0".equals(raw)) {
                return Boolean.FALSE;
            }
            return this.defaultValue;
        }
        if (this.defaultValue instanceof Long) {
            try {
                return Long.valueOf(Long.parseLong(raw));
            } catch (NumberFormatException e) {
                return this.defaultValue;
            }
        }
        return raw;
    }

    public final boolean getBoolean() {
        return ((Boolean) getValue()).booleanValue();
    }

    /** The flag's value, as {@link #getValue}. */
    public final Object get() {
        return getValue();
    }
}
