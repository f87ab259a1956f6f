/*
 * Re-exposes ConstantValue.VALUE as the interface constant VALUE.
 */
package app.launcher;

public interface Constants3 {
   ConstantValue VALUE = ConstantValue.VALUE;
}
