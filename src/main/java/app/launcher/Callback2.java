/*
 * Single-method callback that receives a Continuation2 and returns an untyped result.
 */
package app.launcher;

public interface Callback2 {
    Object apply(Continuation2 continuation);
}
