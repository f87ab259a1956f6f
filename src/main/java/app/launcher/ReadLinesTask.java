/*
 * Reads UTF-8 lines from a stream into an optional list until the stream ends or a line ends with
 * the shell end marker. It can also return the line after that marker, and subclasses supply
 * call().
 */
package app.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class ReadLinesTask implements Callable {

    public final List lines;
    public final InputStream input;

    public ReadLinesTask(InputStream inputStream, List list) {
        this.input = inputStream;
        this.lines = list;
    }

    public final String readLines(boolean removeExtraIdIfEmpty) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line;
        while (true) {
            line = reader.readLine();
            if (line == null) {
                break;
            }
            int length = line.length();
            // Checks the last 36 characters for the marker; a shorter line gives a negative
            // offset, for which startsWith returns false.
            boolean endsWith = line.startsWith(ShellMarkers.endMarker, length - 36);
            if (endsWith) {
                if (length == 36) {
                    // the line holds nothing but the marker, so nothing is added
                    break;
                }
                // strip the trailing marker from the line we keep
                line = line.substring(0, length - 36);
            }
            // A 40-character line ending in the marker is stored as its first 4 characters before
            // the loop stops.
            if (lines != null) {
                lines.add(line);
            }
            if (endsWith) {
                break;
            }
        }
        // With the flag set, this returns the line read after the marker, or null at end of
        // stream.
        if (removeExtraIdIfEmpty) {
            return reader.readLine();
        }
        return null;
    }
}
