package app.launcher;

import java.util.Collection;

/**
 * Helper object for shared collections using IteratorSequences.
 */
public abstract class SharedCollections {

    public static final Collection values = (Collection) SequenceUtils.collect(IteratorSequences.toSequence(EntryRegistry.entries()));
}
