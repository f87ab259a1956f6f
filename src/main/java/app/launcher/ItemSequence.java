package app.launcher;

import kotlin.sequences.Sequence;

/** A lazily walked sequence of items: the project's name for Kotlin's {@link Sequence}. */
public interface ItemSequence extends Sequence<Object> {
}
