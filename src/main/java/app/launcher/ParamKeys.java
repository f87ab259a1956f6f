/*
 * Prebuilt JSON key sets for the Lottie reader's name matching.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ParamKeys {
    public static final JsonReader.Options primaryKey = JsonReader.Options.of("a");
    /**
     * A name match yields the key's index: fc 0, sc 1, sw 2, t 3.
     */
    public static final JsonReader.Options secondaryKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
