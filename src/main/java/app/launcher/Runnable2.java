/*
 * Single-method callback with no arguments and no result, usable as a lambda target.
 */
package app.launcher;

public interface Runnable2 {

    void run();

}
