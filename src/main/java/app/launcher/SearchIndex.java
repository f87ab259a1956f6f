package app.launcher;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Makes the search keys of item labels: {@link #normalize} gives a label's words in lower case
 * with accents and marks stripped (what the normalized_label column keeps and searches match),
 * {@link #tokenize} its plain lower-case words, and {@link #sectionOf} the letter the app list
 * files it under.
 */
public final class SearchIndex {
    public final Locale locale;

    public SearchIndex() {
        this(Locale.getDefault());
    }

    public SearchIndex(Locale locale) {
        this.locale = locale;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                word.append(c);
            } else if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words;
    }

    public final List<String> normalize(CharSequence label) {
        if (label == null) {
            return new ArrayList<>();
        }
        String decomposed = Normalizer.normalize(label.toString(), Normalizer.Form.NFD);
        String stripped = decomposed.replaceAll("\\p{M}+", "");
        return words(stripped.toLowerCase(this.locale));
    }

    public final List<String> tokenize(CharSequence label) {
        if (label == null) {
            return new ArrayList<>();
        }
        return words(label.toString().toLowerCase(this.locale));
    }

    /** The app list's section of a label: its first letter in upper case, or "#" where it starts with none. */
    public final String sectionOf(CharSequence label) {
        List<String> names = normalize(label);
        if (names.isEmpty()) {
            return "#";
        }
        char first = names.get(0).charAt(0);
        return Character.isLetter(first) ? String.valueOf(first).toUpperCase(this.locale) : "#";
    }
}
