package app.launcher;

import kotlin.sequences.Sequence;

/** A lazily evaluated sequence whose values a {@link SourceIterator} walks. */
public interface ValueSequence extends Sequence {
}
