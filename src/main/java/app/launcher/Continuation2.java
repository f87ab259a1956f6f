package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending call resumes when it is done: the project's name for the Kotlin
 * runtime's {@link Continuation} of a result of any type.
 */
public interface Continuation2 extends Continuation<Object> {
}
