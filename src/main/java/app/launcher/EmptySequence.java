/*
 * A single shared instance answers every getItem and getFallbackItem call with itself, whatever
 * the index, and iterates through EmptyElementIterator.INSTANCE.
 */
package app.launcher;

import java.util.Iterator;

public final class EmptySequence implements Item2, ItemProvider {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Item2 getItem(int i) {
        return INSTANCE;
    }

    @Override
    public final Item2 getFallbackItem(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyElementIterator.INSTANCE;
    }
}
