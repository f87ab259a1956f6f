package app.launcher;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Room's type converter for {@link NormalizedLabel} columns ("normalized_label"): the label's words are
 * stored as one space-separated string.
 */
public final class LabelConverter {

    /** Reads a stored normalized label. */
    public static NormalizedLabel fromString(String value) {
        ArrayList<String> words = new ArrayList<>();
        if (value != null) {
            for (String word : value.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return new NormalizedLabel(words);
    }

    /** The same reading, under the name the widget DAO calls it by. */
    public static NormalizedLabel toNormalizedLabel(String value) {
        return fromString(value);
    }

    /** The string a normalized label is stored as. */
    public static String toString(NormalizedLabel label) {
        return label.asString();
    }

    /** Normalizes a display label: accents removed, lower case, split into words. */
    public static NormalizedLabel normalize(String label) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return fromString(decomposed.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " "));
    }
}
