package app.launcher;

/**
 * The base of a value that is one of several kinds (TaggedValue: a LeftValue, an OverlayConfig or
 * none, SharedConstants2's default); TaggedValue's kind tells which.
 */
public abstract class TaggedValueBase {
}
