/*
 * Callback that receives one value of any type and returns nothing.
 */
package app.launcher;

public interface ValueConsumer {
    void accept(Object value);
}
