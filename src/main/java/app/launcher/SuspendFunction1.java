package app.launcher;

import kotlin.jvm.functions.Function1;

/** A function of one argument; the project's name for the Kotlin runtime's {@link Function1}. */
public interface SuspendFunction1 extends Function1<Object, Object> {
}
