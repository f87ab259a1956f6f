package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, the last one usually the {@link Continuation2} of a suspending
 * block; the project's name for the Kotlin runtime's {@link Function2}.
 */
public interface SuspendFunction22<P1, P2, R> extends Function2<P1, P2, R> {
}
