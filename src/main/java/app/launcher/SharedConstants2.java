package app.launcher;

/**
 * Interface holding one shared TaggedValue constant, created once when loaded.
 */
public interface SharedConstants2 {
    final TaggedValue DEFAULT_INSTANCE = new TaggedValue(2);
}
