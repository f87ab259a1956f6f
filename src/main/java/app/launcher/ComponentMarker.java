package app.launcher;

/** Marks the second half of a {@link MarkerPair}: what the paired component is tagged with. */
public interface ComponentMarker {
}
