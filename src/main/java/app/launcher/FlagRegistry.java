package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every phenotype flag that the flag holders define, in the order they were made; the flag readers touch
 * it first so that the registry is set up before a flag is read.
 */
public final class FlagRegistry {
    public static final List FLAGS = new CopyOnWriteArrayList();
    public static final List entries = FLAGS;

    private FlagRegistry() {
    }

    public static Flag2 register(Flag2 flag) {
        FLAGS.add(flag);
        return flag;
    }
}
