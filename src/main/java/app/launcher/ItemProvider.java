/*
 * A sequence that also yields primary and fallback sub-sequences by index.
 */
package app.launcher;

import kotlin.sequences.Sequence;

public interface ItemProvider extends Sequence {
   Sequence getItem(int index);
   Sequence getFallbackItem(int index);
}
