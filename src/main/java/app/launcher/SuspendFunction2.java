package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments, the last one often the {@link Continuation2} of a suspending block
 * of two; the project's name for the Kotlin runtime's {@link Function3}.
 */
public interface SuspendFunction2 extends Function3<Object, Object, Object, Object> {
}
