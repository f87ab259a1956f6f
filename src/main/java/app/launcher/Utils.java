package app.launcher;

import android.content.Context;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Small helpers shared by dialogs and the home screen's layout. */
public final class Utils {

    /**
     * A dialog message built from a format string resource ({@code messageRes}) with the text of
     * {@code argRes} as its argument; a message without a placeholder is returned as it is.
     */
    public static String buildMessage(DialogBuilder builder, int argRes, int messageRes) {
        Context context = builder.context;
        return context.getString(messageRes, context.getString(argRes));
    }

    /** Inserts {@code item} into the sorted {@code list} at the place {@code comparator} gives it. */
    public static <T> void insertSorted(List<T> list, T item, Comparator<? super T> comparator) {
        int index = Collections.binarySearch(list, item, comparator);
        list.add(index < 0 ? -index - 1 : index, item);
    }

    /** A dimension resource in whole pixels. */
    public static int dimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
