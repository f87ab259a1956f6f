package app.launcher;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker a channel's cancelled receive holds in place of an element it never took: a handler that
 * runs on cancellation hands the element to the undelivered-element callback only when the slot holds
 * a real element, not {@link #UNSET}.
 */
public final class ResultMarker {
    /** No element was taken yet. */
    public static final Object UNSET = new Symbol("UNSET");

    private ResultMarker() {
    }
}
