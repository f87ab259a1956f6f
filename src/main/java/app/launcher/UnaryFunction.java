package app.launcher;

import kotlin.jvm.functions.Function1;

/** A block of one argument (a Kotlin {@code (Any?) -> Any?}) as the Java files hold it. */
public interface UnaryFunction extends Function1<Object, Object> {
}
