/*
 * Single-method contract turning one input string into an output string.
 */
package app.launcher;

public interface StringTransformer {
   String transform(String input);
}
