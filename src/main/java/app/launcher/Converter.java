/*
 * Single-method interface that takes a continuation and returns an object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface Converter {
    Object convert(Continuation input);
}
