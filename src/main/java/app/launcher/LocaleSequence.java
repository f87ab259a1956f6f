/*
 * Indexed sequence of Locale values that can be copied, sized and rendered as language tags.
 */
package app.launcher;

import java.util.Locale;

public interface LocaleSequence {
    Object copy();

    Locale get(int random);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
