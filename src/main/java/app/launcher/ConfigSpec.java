package app.launcher;

import java.util.Arrays;

/** The set of field names a JSON model parser selects from, in the order their indexes are read. */
public final class ConfigSpec {
    public final String[] names;

    private ConfigSpec(String[] names) {
        this.names = names;
    }

    public static ConfigSpec of(String... names) {
        return new ConfigSpec(Arrays.copyOf(names, names.length));
    }
}
