package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (a Kotlin Function1) that lambda classes, conditions and callbacks implement.
 */
public interface SingleArgFunction extends Function1 {
}
