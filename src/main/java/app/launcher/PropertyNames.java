/*
 * Precompiled JsonReader options, so a reader can match these six keys by index.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyNames {
    public static final JsonReader.Options names = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
