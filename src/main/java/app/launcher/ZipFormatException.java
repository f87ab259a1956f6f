package app.launcher;

import java.io.IOException;

/** Thrown by the zip readers when an archive's entry can't be read in the format they support. */
public final class ZipFormatException extends IOException {
    public ZipFormatException(String message) {
        super(message);
    }
}
