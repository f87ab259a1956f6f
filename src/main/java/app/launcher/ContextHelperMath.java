package app.launcher;

import android.content.Context;

/** Joins a summary text with a further note from the resources, such as "Summary · Root required". */
public final class ContextHelperMath {

    private ContextHelperMath() {
    }

    /**
     * Formats {@code text} and the string {@code noteRes} with the two-argument pattern {@code formatRes}
     * (R.string.concatenation_dot: "%1$s · %2$s"). {@code noteArgRes}, when not 0, is a string put into
     * {@code noteRes} as its argument, and {@code noteArg}, when not null, likewise; bits 4 and 8 of
     * {@code mask} mark those two as left out.
     */
    public static String formatSummary(Context context, int formatRes, int noteRes, int noteArgRes, Object noteArg,
            CharSequence text, int mask) {
        if ((mask & 4) != 0) {
            noteArgRes = 0;
        }
        if ((mask & 8) != 0) {
            noteArg = null;
        }
        String note;
        if (noteArgRes != 0) {
            note = context.getString(noteRes, context.getString(noteArgRes));
        } else if (noteArg != null) {
            note = context.getString(noteRes, noteArg);
        } else {
            note = context.getString(noteRes);
        }
        return context.getString(formatRes, text, note);
    }
}
