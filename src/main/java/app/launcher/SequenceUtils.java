package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/** Walks a lazily made {@link ItemSequence} into a list. */
public abstract class SequenceUtils {

    /** The sequence's items, in its order, in a new list (the sequence is walked once, to its end). */
    public static final ArrayList collect(ItemSequence sequence) {
        ArrayList result = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
