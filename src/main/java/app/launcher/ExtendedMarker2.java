package app.launcher;

public interface ExtendedMarker2 extends BaseMarker {
    /** Writes one value to the encoder context given as {@code target}. */
    void write(Object value, Object target) throws java.io.IOException;
}
