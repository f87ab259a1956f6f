package app.launcher;

import kotlin.jvm.functions.Function1;

/** A callback of one argument (a Kotlin {@code (Any?) -> Any?}), such as a DI module's binding tweak or a dialog builder block. */
public interface UnaryCallback extends Function1<Object, Object> {
}
