package app.launcher;

import kotlin.sequences.Sequence;

/** A sequence that can stand for a part of itself (EmptySequence hands itself out as its own parts). */
public interface Item2 extends Sequence {
}
