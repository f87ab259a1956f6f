package app.launcher;

import java.text.BreakIterator;

/**
 * Splits a text into its words (AppTaskWorker kind 8: the words of a text that a text classifier request holds,
 * worked out once): each run of the text that holds a letter or a digit goes to the callback, in order.
 */
public final class TextScanner {
    private TextScanner() {
    }

    public static void scan(String text, ScanCallback callback) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = words.first();
        for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
            String word = text.substring(start, end);
            for (int i = 0; i < word.length(); i++) {
                if (Character.isLetterOrDigit(word.charAt(i))) {
                    callback.invoke(word);
                    break;
                }
            }
        }
    }
}
