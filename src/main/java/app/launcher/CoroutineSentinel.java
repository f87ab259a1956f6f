/*
 * Shared kotlinx Symbol markers for special states; each constant is one instance, so code can
 * compare them by reference.
 */
package app.launcher;

import kotlinx.coroutines.internal.Symbol;

/**
 * Özel durumları temsil eden paylaşılan işaret nesneleri.
 */
public abstract class CoroutineSentinel {

    public static final Symbol NULL_STATE = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_STATE = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_STATE = new Symbol("DONE");
}
